// Stands in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): its value is the
// calculation, run on each read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedState implements State {
    private final Function0 calculation;

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
