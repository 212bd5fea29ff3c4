// Stands in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its shrunk
// name (a = Modifier.pointerInput(key, block); nothing to do on a view).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class v92 {
    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler block) {
        return modifier;
    }
}
