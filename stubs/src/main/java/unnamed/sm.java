// Stands in for androidx.compose.runtime.SnapshotStateKt under its shrunk name (u = collectAsState).
package unnamed;

public class sm {
    public static xa1 u(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return FlowStates.collectAsState(flow, (Composer) composer);
    }
}
