/* Restart of roomPicker (kind 2) with the same arguments. */
package unnamed;

import java.util.List;

public final class RoomPickerContent implements jj0 {
    public final byte kind;
    public String room;
    public List rooms;
    public ui0 onDismiss;
    public fj0 onRoomChosen;
    public int flags;

    public RoomPickerContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.roomPicker(room, rooms, onDismiss, onRoomChosen, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
