// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt under its shrunk name
// (F = rememberSaveable).
package unnamed;

import kotlin.jvm.functions.Function0;

public class f61 {
    public static Object F(Object[] inputs, Function0 init, Composer composer) {
        return FlowStates.rememberSaveable(inputs, init, composer);
    }
}
