/*
 * How many holders want each window flag on, per window: the hide-overlay-windows flag and the
 * accessibility-data-sensitive flag. A flag is switched off only when its count drops to zero.
 */
package unnamed;

import android.view.Window;

import java.util.WeakHashMap;

public final class WindowFlagCounters {
    public static final WeakHashMap hideOverlayCounts = new WeakHashMap();
    public static final WeakHashMap sensitiveCounts = new WeakHashMap();

    private WindowFlagCounters() {
    }

    /** Adds delta to window's count in counts and returns the new count (never below zero). */
    public static int adjust(WeakHashMap counts, Window window, int delta) {
        Integer current = (Integer) counts.get(window);
        int count = Math.max(0, (current != null ? current : 0) + delta);
        if (count == 0) {
            counts.remove(window);
        } else {
            counts.put(window, count);
        }
        return count;
    }
}
