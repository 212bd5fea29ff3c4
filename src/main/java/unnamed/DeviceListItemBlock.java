/* Restart of deviceListItem with the same arguments. */
package unnamed;

import com.raldevex.tapoctrl.data.SavedDevice;

public final class DeviceListItemBlock implements jj0 {
    public SavedDevice device;
    public DeviceState state;
    public boolean selected;
    public ui0 onClick;
    public ui0 onToggle;
    public int flags;

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.deviceListItem(device, state, selected, onClick, onToggle, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
