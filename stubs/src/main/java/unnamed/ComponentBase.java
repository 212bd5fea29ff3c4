// Stands in for a shrunk kotlin-stdlib helper name (kotlin.ranges.RangesKt); hands on to the real library.
package unnamed;

import kotlin.ranges.RangesKt;

public class ComponentBase {
    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
