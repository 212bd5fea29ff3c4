// Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler (a pointerInput block;
// the stand-in's views take clicks, not pointer streams).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
