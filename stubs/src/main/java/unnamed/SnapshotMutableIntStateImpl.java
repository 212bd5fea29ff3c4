// Stands in for androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf).
package unnamed;

public class SnapshotMutableIntStateImpl implements MutableState {
    /**
     * A changed write recomposes every root; Compose recomposes only readers.
     */
    private final SnapshotMutableState state;

    public SnapshotMutableIntStateImpl(int value) {
        state = new SnapshotMutableState(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
