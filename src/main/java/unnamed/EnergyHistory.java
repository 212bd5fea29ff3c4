/*
 * Energy history as a device tells it (get_energy_data): the bucket length in minutes (1440 a
 * day, 43200 a month) and the buckets in time order. hasValues() is true when any bucket has a value.
 */
package unnamed;

import java.util.ArrayList;

public final class EnergyHistory {
    public final int interval;
    public final ArrayList<EnergyBucket> buckets;

    public EnergyHistory(int interval, ArrayList<EnergyBucket> buckets) {
        this.interval = interval;
        this.buckets = buckets;
    }

    public boolean hasValues() {
        for (EnergyBucket bucket : buckets) {
            if (bucket.kilowattHours != null) {
                return true;
            }
        }
        return false;
    }
}
