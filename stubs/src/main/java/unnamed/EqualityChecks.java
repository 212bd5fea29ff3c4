// Stands in for kotlin.jvm.internal.Intrinsics under another readable name: areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
