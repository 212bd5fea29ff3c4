// Stands in for kotlin.jvm.internal.Intrinsics under another readable name: areEqual.
package unnamed;

public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
