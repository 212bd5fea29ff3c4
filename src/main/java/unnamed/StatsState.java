/* The live stats of an energy-monitoring plug: power now in W and minutes on today (null when not told). */
package unnamed;

public final class StatsState {
    public final Number power;
    public final Number runtimeMinutes;

    public StatsState(Number power, Number runtimeMinutes) {
        this.power = power;
        this.runtimeMinutes = runtimeMinutes;
    }
}
