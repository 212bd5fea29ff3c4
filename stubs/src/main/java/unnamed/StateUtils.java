// Stands in for androidx.compose.runtime.SnapshotStateKt under a readable name.
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
