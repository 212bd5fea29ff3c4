// Stands in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): its value is the
// calculation, run on each read.
package unnamed;

public final class DerivedState implements q72 {
    private final kotlin.jvm.functions.Function0 calculation;

    public DerivedState(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
