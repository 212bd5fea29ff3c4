/* Restart of roomPicker (kind 2) with the same arguments. */
package unnamed;

import java.util.List;

public final class RoomPickerContent implements jj0 {
    public String room;
    public List rooms;
    public ui0 onDismiss;
    public fj0 onRoomChosen;
    public int flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public RoomPickerContent(byte kind) {
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.roomPicker(room, rooms, onDismiss, onRoomChosen, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
