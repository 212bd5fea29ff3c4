// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt under its shrunk name
// (F = rememberSaveable).
package unnamed;

public class f61 {
    public static Object F(Object[] inputs, ui0 init, jk0 composer) {
        return FlowStates.rememberSaveable(inputs, init, (Composer) composer);
    }
}
