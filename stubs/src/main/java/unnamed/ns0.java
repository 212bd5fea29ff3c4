// Stands in for a shrunk kotlin-stdlib helper name (kotlin.jvm.internal.Intrinsics); hands on to the real library.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ns0 {
    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
