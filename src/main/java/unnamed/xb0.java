/* One bucket of energy history: a = its start (epoch seconds), b = the energy in kWh (null when not told). */
package unnamed;

public final class xb0 {
    public final long a;
    public final Double b;

    public xb0(long start, Double kilowattHours) {
        this.a = start;
        this.b = kilowattHours;
    }
}
