// Stands in for androidx.compose.runtime.SnapshotStateKt under a shrunk name (b = derivedStateOf).
package unnamed;

import kotlin.jvm.functions.Function0;

public class l62 {
    public static State b(Function0 calculation) {
        return new DerivedState(calculation);
    }
}
