/* Restart of cameraStatusIcon (kind 1) with the same state. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PowerStatusBlock implements Function2 {
    public DeviceState state;
    public byte flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public PowerStatusBlock(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUiUtils.cameraStatusIcon(state, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
