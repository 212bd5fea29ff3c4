// Stands in for androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf) under its
// shrunk name (h = intValue, i = set it).
package unnamed;

public class pj1 implements MutableState {
    private final SnapshotMutableState state;

    public pj1(int value) {
        state = new SnapshotMutableState(value);
    }

    public int h() {
        return (Integer) state.getValue();
    }

    public void i(int value) {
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
