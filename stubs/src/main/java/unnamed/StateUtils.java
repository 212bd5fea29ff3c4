// Stands in for androidx.compose.runtime.SnapshotStateKt under a readable name.
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static xa1 mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
