// Stands in for androidx.compose.runtime.SnapshotStateKt under its shrunk name (F = mutableStateOf,
// I = rememberUpdatedState).
package unnamed;

public class h81 {
    public static xa1 F(Object value) {
        return new SnapshotMutableState(value);
    }

    public static xa1 I(Object value, Composer composer) {
        return FlowStates.rememberUpdatedState(value, (Composer) composer);
    }

    public static long g(int start, int end) {
        return 0L;
    }
}
