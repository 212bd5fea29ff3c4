// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.MapsKt); hands on to the real library.
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PairMaps {
    public static Map fromPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
