/* Restart of deviceListItem with the same arguments. */
package unnamed;

import com.raldevex.tapoctrl.data.SavedDevice;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Keeps deviceListItem's arguments, so the composition can call it again with the same values when
 * it restarts this scope.
 */
public final class DeviceListItemBlock implements Function2 {
    public SavedDevice device;
    public DeviceState state;
    public boolean selected;
    public Function0 onClick;
    public Function0 onToggle;
    public int flags;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets the low bit of the stored flags, as restart calls do, and passes them through
        // updateChangedFlags.
        AppUiUtils.deviceListItem(device, state, selected, onClick, onToggle, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
