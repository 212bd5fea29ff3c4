/*
 * Energy history formatting: M = an energy value with its unit ("1.25 kWh"), t = a bucket's label
 * for its period (a day: "Mon, 3 Mar 2025" or "3 Mar"; a month: "March 2025" or "Mar 2025"),
 * in the default locale and time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class d61 {
    private d61() {
    }

    public static String M(double kilowattHours) {
        return String.format(Locale.getDefault(), "%.2f kWh", kilowattHours);
    }

    public static String t(int interval, xb0 bucket, boolean longForm) {
        boolean months = interval >= 43200;
        String pattern = months ? (longForm ? "MMMM yyyy" : "MMM yyyy") : (longForm ? "EEE, d MMM yyyy" : "d MMM");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(bucket.a * 1000L));
    }
}
