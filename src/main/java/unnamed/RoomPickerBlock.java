/* A room picked in the room dialog: "\0new" asks for a new name, "\0none" clears the room, a name picks it. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RoomPickerBlock implements Function1 {
    public Function1 onRoomChosen;
    public MutableState creatingRoom;

    /** The byte is the selector of the compiled class it was merged into. */
    public RoomPickerBlock(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        String key = (String) value;
        if (key.equals("\u0000new")) {
            creatingRoom.setValue(Boolean.TRUE);
        } else if (key.equals("\u0000none")) {
            onRoomChosen.invoke("");
        } else {
            onRoomChosen.invoke(key);
        }
        return Unit.INSTANCE;
    }
}
