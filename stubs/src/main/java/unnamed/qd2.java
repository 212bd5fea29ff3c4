// Stands in for a text field's tap handler (a pointerInput block) under a shrunk name (a scope,
// b pressed state, c interaction source, d hovered state).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class qd2 implements PointerInputEventHandler {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
