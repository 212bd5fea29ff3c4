// Stands in for a shrunk kotlin-stdlib helper name (kotlin.jvm.internal.Intrinsics); hands on to the real library.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
