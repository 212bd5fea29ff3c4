/* Restart of cameraStatusIcon (kind 1) with the same state. */
package unnamed;

public final class PowerStatusBlock implements jj0 {
    public final byte kind;
    public DeviceState state;
    public byte flags;

    public PowerStatusBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.cameraStatusIcon(state, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
