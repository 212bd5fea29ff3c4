/*
 * Energy history formatting: an energy value with its unit ("1.25 kWh") and a bucket's label
 * for its period (a day: "Mon, 3 Mar 2025" or "3 Mar"; a month: "March 2025" or "Mar 2025"),
 * in the default locale and time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class EnergyFormat {
    private EnergyFormat() {
    }

    public static String energy(double kilowattHours) {
        return String.format(Locale.getDefault(), "%.2f kWh", kilowattHours);
    }

    public static String bucketLabel(int interval, EnergyBucket bucket, boolean longForm) {
        boolean months = interval >= 43200;
        String pattern = months ? (longForm ? "MMMM yyyy" : "MMM yyyy") : (longForm ? "EEE, d MMM yyyy" : "d MMM");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(bucket.start * 1000L));
    }
}
