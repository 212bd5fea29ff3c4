// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl with the structural equality
// policy: writing a value that is not equal to the held one schedules a recomposition of every root.
package unnamed;

import java.util.Objects;

public final class SnapshotMutableState implements MutableState {
    private volatile Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        Composition.invalidateAll();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
