/*
 * Decides whether a pointer event counts as coming only from pointer-type sources; defaultFilter
 * holds dx1.i.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceFilter {

    public static final boolean hasOnlyPointerSources(fn1 pointerEvent) {
        List changes = pointerEvent.a;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            mn1 change = (mn1) changes.get(i);
            // Changes whose i equals 2 are skipped, so an event made only of such changes, or one
            // with no changes, yields true.
            if (change.i == 2) {
                continue;
            }
            // The source test reads the event's InputEvent, not the change, so the first change
            // that is not skipped decides the result. A mouse source or source 1048584 gives true;
            // anything else, or a null InputEvent, gives false.
            InputEvent inputEvent = pointerEvent.a();
            boolean fromPointer = inputEvent != null && inputEvent.isFromSource(InputDevice.SOURCE_MOUSE);
            if (fromPointer) break;
            inputEvent = pointerEvent.a();
            fromPointer = inputEvent != null && inputEvent.isFromSource(1048584);
            if (fromPointer) break;
            return false;
        }
        return true;
    }

    public static final jz1 defaultFilter = dx1.i;
}
