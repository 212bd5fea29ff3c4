/* A new room name typed in the dialog, trimmed, goes to onRoomChosen. */
package unnamed;

public final class RoomNameBlock implements fj0 {
    public final byte kind;
    public fj0 onRoomChosen;

    public RoomNameBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        onRoomChosen.g(((String) value).trim());
        return kotlin.Unit.INSTANCE;
    }
}
