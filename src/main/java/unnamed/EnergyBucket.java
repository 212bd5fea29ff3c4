/* One bucket of energy history: its start (epoch seconds) and the energy in kWh (null when not told). */
package unnamed;

public final class EnergyBucket {
    public final long start;
    public final Double kilowattHours;

    public EnergyBucket(long start, Double kilowattHours) {
        this.start = start;
        this.kilowattHours = kilowattHours;
    }
}
