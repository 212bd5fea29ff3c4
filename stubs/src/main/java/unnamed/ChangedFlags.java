// Stands in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under a readable
// name (no skipping here, so the flags pass through).
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
