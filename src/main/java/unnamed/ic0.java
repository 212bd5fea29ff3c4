/*
 * Energy history as a device tells it (get_energy_data): a = the bucket length in minutes (1440 a
 * day, 43200 a month), b = the buckets in time order. a() is true when any bucket has a value.
 */
package unnamed;

import java.util.ArrayList;

public final class ic0 {
    public final int a;
    public final ArrayList<xb0> b;

    public ic0(int interval, ArrayList<xb0> buckets) {
        this.a = interval;
        this.b = buckets;
    }

    public boolean a() {
        for (xb0 bucket : b) {
            if (bucket.b != null) {
                return true;
            }
        }
        return false;
    }
}
