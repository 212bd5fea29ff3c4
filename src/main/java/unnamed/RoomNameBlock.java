/* A new room name typed in the dialog, trimmed, goes to onRoomChosen. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RoomNameBlock implements Function1 {
    public Function1 onRoomChosen;

    /** The byte is the selector of the compiled class it was merged into. */
    public RoomNameBlock(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        onRoomChosen.invoke(((String) value).trim());
        return Unit.INSTANCE;
    }
}
