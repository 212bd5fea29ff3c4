// Stands in for a shrunk helper name: t is kotlin's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ns0 {
    private ns0() {
    }

    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
