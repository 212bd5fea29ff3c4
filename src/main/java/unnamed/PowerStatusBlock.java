/* Restart of cameraStatusIcon (kind 1) with the same state. */
package unnamed;

public final class PowerStatusBlock implements jj0 {
    public DeviceState state;
    public byte flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public PowerStatusBlock(byte kind) {
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.cameraStatusIcon(state, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
