// Stands in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under another
// readable name.
package unnamed;

public class RuntimeHelpers {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
