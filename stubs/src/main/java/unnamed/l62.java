// Stands in for androidx.compose.runtime.SnapshotStateKt under a shrunk name (b = derivedStateOf).
package unnamed;

public class l62 {
    public static q72 b(kotlin.jvm.functions.Function0 calculation) {
        return new DerivedState(calculation);
    }
}
