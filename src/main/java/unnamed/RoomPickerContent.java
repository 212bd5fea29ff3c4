/* Restart of roomPicker (kind 2) with the same arguments. */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RoomPickerContent implements Function2 {
    public String room;
    public List rooms;
    public Function0 onDismiss;
    public Function1 onRoomChosen;
    public int flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public RoomPickerContent(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUiUtils.roomPicker(room, rooms, onDismiss, onRoomChosen, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
