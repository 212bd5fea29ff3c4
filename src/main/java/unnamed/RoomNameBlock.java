/* A new room name typed in the dialog, trimmed, goes to onRoomChosen. */
package unnamed;

public final class RoomNameBlock implements fj0 {
    public fj0 onRoomChosen;

    /** The byte is the selector of the compiled class it was merged into. */
    public RoomNameBlock(byte kind) {
    }

    @Override
    public Object g(Object value) {
        onRoomChosen.g(((String) value).trim());
        return kotlin.Unit.INSTANCE;
    }
}
