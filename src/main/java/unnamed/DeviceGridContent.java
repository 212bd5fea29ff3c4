/*
 * The Home device grid's items. First, when rooms exist, a row of room chips (entries) on the grid's
 * whole line: a tap picks that room as the filter (scanTask), a tap on the picked one clears it. Then one row per device of
 * the filtered list (foundDevices) with its live state (scanFinished holds the controller's state
 * map): a tap opens the device, its switch sets the power through the controller. While the rooms
 * toggle is on (scanning), each row also offers its room under it, which opens the room picker (menuState).
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.data.SavedDevice;
import com.raldevex.tapoctrl.ui.nav.CameraRoute;
import com.raldevex.tapoctrl.ui.nav.DeviceRoute;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Called with the grid's LazyItems as receiver. Its caller fills the public fields first, and the
 * row bodies read them when they compose.
 */
public final class DeviceGridContent implements GridContent {
    public List entries;
    public List foundDevices;
    public MutableState scanning;
    public MutableState devices;
    public MutableState scanFinished;
    public MutableState hintHidden;
    public Navigator navigator;
    public String label;
    public MutableState scanTask;
    public CoroutineScope scope;
    public AppComponents controller;
    public MutableState menuState;
    public Context context;
    public MutableState settings;

    @Override
    public Object invoke(Object receiver) {
        LazyItems items = (LazyItems) receiver;
        // Without rooms the chip row is left out entirely and the grid starts with the devices.
        if (!entries.isEmpty()) {
            // The span function returns the grid's maximum line span, so the chip row fills a
            // whole line instead of one cell.
            items.item("rooms", (Function1) maxLineSpan -> maxLineSpan, null, (Function3) (scope, rawComposer, changed) -> {
                Composer composer = (Composer) rawComposer;
                Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(8f), Alignment.CenterVertically, (c, ch) -> {
                    for (Object entry : entries) {
                        String room = (String) entry;
                        // Keyed by the room name, so each chip keeps its own composition slots if
                        // the room list changes order.
                        composer.startMovableGroup(0, room);
                        // label holds the room now picked as the filter. Comparing against it
                        // decides both the highlight and what a tap does.
                        boolean picked = room.equals(label);
                        AppUiUtils.labeledToggle(room, picked, () -> {
                            // A tap on the picked room sets null, so all devices show again. A tap
                            // on any other room makes that room the filter.
                            scanTask.setValue(picked ? null : room);
                            return Unit.INSTANCE;
                        }, composer, 0);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        // Read once for the whole grid, so every row sees the same editing flag and the same
        // id-to-state map.
        boolean editing = (Boolean) scanning.getValue();
        Map states = (Map) scanFinished.getValue();
        for (Object item : foundDevices) {
            SavedDevice device = (SavedDevice) item;
            // Each row is keyed by its device id, so it keeps its slots while devices are added,
            // removed or filtered.
            items.item(device.id, null, (Function3) (scope, rawComposer, changed) -> {
                Composer composer = (Composer) rawComposer;
                // Null while the controller holds no state for this device; the list item receives
                // it as it is.
                DeviceState state = (DeviceState) states.get(device.id);
                Object cachedOpen = composer.rememberedValue();
                // The open action is remembered. It is rebuilt only when the row gets a different
                // device instance or nothing has been cached yet, so recompositions reuse the same
                // function.
                if (composer.changedInstance(device) || cachedOpen == ComposerCompanion.EMPTY) {
                    cachedOpen = (Function0) () -> {
                        CameraRoute camera = new CameraRoute();
                        camera.id = device.id;
                        DeviceRoute route = new DeviceRoute();
                        route.id = device.id;
                        // Both routes are built, but only one is navigated to: cameras open
                        // CameraRoute, and every other device opens DeviceRoute.
                        navigator.navigate(device.isCamera() ? camera : route);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(cachedOpen);
                }
                // A new toggle is made on each composition, so the switch always acts with the
                // row's latest state.
                PowerToggleAction toggle = new PowerToggleAction();
                toggle.scope = this.scope;
                toggle.components = controller;
                toggle.device = device;
                toggle.state = state;
                Object open = cachedOpen;
                Layouts.column(composer, ElementsKt.fill(1f, 0f), Arrangement.Top, Alignment.Start, (c1, ch1) -> {
                    AppUiUtils.deviceListItem(device, state, false, (Function0) open, toggle, composer, 0);
                    // The group key follows the editing flag, so the room button's slots stay
                    // apart from the plain row's.
                    composer.startReplaceGroup(editing ? 1 : 0);
                    if (editing) {
                        // A null or empty room is shown with the room_none text.
                        String room = device.room == null || device.room.isEmpty() ? UiResources.string(R.string.room_none, composer) : device.room;
                        Material.TextButton(() -> {
                            // Putting this device into menuState is what opens the room picker for
                            // it.
                            menuState.setValue(device);
                            return Unit.INSTANCE;
                        }, null, true, (Function2) (c, ch) -> {
                            Material.Text(UiResources.string(R.string.room, composer) + ": " + room, null, ComposeColors.UNSPECIFIED, null, 1, composer);
                            return Unit.INSTANCE;
                        }, composer);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
