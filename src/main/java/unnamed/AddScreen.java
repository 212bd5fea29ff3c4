/*
 * The add screen (AddRoute): DeviceScanContent's scan body (kind 1) with every state it reads, then
 * Add by address (a field and Add) and the line that tells how an add or a range ended; over them
 * the scan range dialog while devices is set (by the range row, or by a scan with no Wi-Fi) and the
 * confirm of a found camera's certificate SHA-256 while dialogState holds that CameraFound.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AddScreen {
    private AddScreen() {
    }

    /**
     * Each call remembers its own state by its position among the calls, so the calls below must
     * keep the same order in every composition.
     */
    private static MutableState state(Object initial, Composer composer) {
        return (MutableState) composer.remember(() -> StateUtils.mutableStateOf(initial));
    }

    public static void addScreen(Composer composer) {
        Context context = composer.getContext();
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        DeviceController controller = components.deviceController;
        Navigator navigator = (Navigator) composer.consume(pd1.a);
        CompositionScope scope = Effects.rememberCoroutineScope(composer);
        // The found list is remembered, so results already scanned stay across recompositions.
        StateList foundDevices = (StateList) composer.remember(StateList::new);
        MutableState scanning = state(Boolean.FALSE, composer);
        MutableState devices = state(Boolean.FALSE, composer);
        MutableState scanFinished = state(Boolean.FALSE, composer);
        // Progress starts as the pair (0, 0).
        MutableState progress = state(new kotlin.Pair(0, 0), composer);
        MutableState scanTask = state(null, composer);
        ScanHandle scanHandle = (ScanHandle) composer.remember(ScanHandle::new);
        // The settings holder's value is cast to StateFlow and collected; the range dialog reads
        // scanRange from the AppSettings it yields.
        MutableState settings = FlowStates.collectAsState((StateFlow) components.settingsHolder.value, composer);
        MutableState savedDevices = FlowStates.collectAsState(controller.savedDevicesFlow, composer);
        // loadFailed follows the controller's storage locked flow.
        MutableState loadFailed = FlowStates.collectAsState(controller.storageLockedFlow, composer);
        // dialogState: a found camera awaiting its pin's confirm; menuState: the result line.
        MutableState dialogState = state(null, composer);
        MutableState menuState = state(null, composer);
        MutableState address = state("", composer);
        // The scan body and the range dialog's OK get the same state objects, so a scan started
        // either way fills the same list, progress and task.
        DeviceScanContent content = new DeviceScanContent((byte) 1);
        // The Wi-Fi address is looked up again on every composition.
        content.localAddress = LazyFunctions.wifiAddress(context);
        content.context = context;
        content.scope = scope;
        content.controller = components;
        content.foundDevices = foundDevices;
        content.scanning = scanning;
        content.devices = devices;
        content.scanHandle = scanHandle;
        content.scanFinished = scanFinished;
        content.progress = progress;
        content.scanTask = scanTask;
        content.settings = settings;
        content.savedDevices = savedDevices;
        content.navigator = navigator;
        content.loadFailed = loadFailed;
        content.dialogState = dialogState;
        content.menuState = menuState;
        // Orders the stores to the content's fields before it is wrapped below.
        VarHandle.storeStoreFence();
        ComposableLambda scanBody = Lambdas.composable(-1620313455, content, composer);
        // The callback holds the address state, not its text, and reads the field when Add is
        // tapped.
        AddAddressCallback addAddress = new AddAddressCallback();
        addAddress.address = address;
        addAddress.scope = scope;
        addAddress.controller = components;
        addAddress.context = context;
        addAddress.navigator = navigator;
        // pending is dialogState: a CameraFound that showAddResult stores there opens the pin
        // confirm below.
        addAddress.pending = dialogState;
        addAddress.message = menuState;
        VarHandle.storeStoreFence();
        String hint = UiResources.string(R.string.add_address_hint, composer);
        String addLabel = UiResources.string(R.string.add_address_button, composer);
        // The column fills the screen and scrolls, so the scan list, the address row and the
        // message stay reachable on small screens.
        Layouts.column(composer, ElementsKt.fill(1f, 1f).then(ElementsKt.verticalScroll()), Arrangement.Top, Alignment.Start, (c, ch) -> {
            scanBody.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            Layouts.row(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.padding(16f, 8f, 16f, 8f)), Arrangement.spacedBy(8f),
                    Alignment.CenterVertically, (c1, ch1) -> {
                        Material.TextField((String) address.getValue(), typed -> {
                            address.setValue(typed);
                            return Unit.INSTANCE;
                        }, ElementsKt.weight(1f), hint, true, composer);
                        Material.Button(addAddress, null, true, (Function2) (c2, ch2) -> {
                            Material.Text(addLabel, null, ComposeColors.UNSPECIFIED, null, 0, composer);
                            return Unit.INSTANCE;
                        }, composer);
                        return Unit.INSTANCE;
                    });
            // menuState holds the result line; null shows no notice.
            String message = (String) menuState.getValue();
            composer.startReplaceGroup(message != null ? 1 : 0);
            if (message != null) {
                ColumnUtils.notice(message, ErrorIcon.get(), ElementsKt.padding(16f, 0f, 16f, 8f), composer, 0, 0);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
        // devices set to true shows the range dialog; its dismiss and a parsed OK both set it back
        // to false.
        composer.startReplaceGroup((Boolean) devices.getValue() ? 1 : 0);
        if ((Boolean) devices.getValue()) {
            ScanRangeLambda rangeScan = new ScanRangeLambda();
            rangeScan.context = context;
            rangeScan.devices = devices;
            rangeScan.foundDevices = foundDevices;
            rangeScan.scope = scope;
            rangeScan.scanning = scanning;
            rangeScan.scanHandle = scanHandle;
            rangeScan.scanFinished = scanFinished;
            rangeScan.progress = progress;
            rangeScan.controller = components;
            rangeScan.scanTask = scanTask;
            rangeScan.message = menuState;
            VarHandle.storeStoreFence();
            // The field starts from the saved scanRange setting of this composition.
            ColumnUtils.textInputDialog(UiResources.string(R.string.scan_range, composer), ((AppSettings) settings.getValue()).scanRange,
                    UiResources.string(R.string.scan_range_hint, composer), () -> {
                        devices.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, rangeScan, composer, 0);
        }
        composer.endGroup(false);
        // Any value that is not a CameraFound counts as none, so only a found camera opens the
        // confirm.
        CameraFound camera = dialogState.getValue() instanceof CameraFound ? (CameraFound) dialogState.getValue() : null;
        composer.startReplaceGroup(camera != null ? 1 : 0);
        if (camera != null) {
            // The confirm clears dialogState before it launches the add, so the dialog closes at
            // the tap whatever the add returns.
            CameraConfirmCallback confirm = new CameraConfirmCallback();
            confirm.scope = scope;
            confirm.controller = components;
            confirm.context = context;
            confirm.navigator = navigator;
            confirm.pending = dialogState;
            confirm.message = menuState;
            VarHandle.storeStoreFence();
            ColumnUtils.confirmDialog(UiResources.string(R.string.camera_pin_title, composer),
                    UiResources.stringWithArgs(R.string.camera_pin_body, new Object[]{camera.getCertSha256()}, composer),
                    UiResources.string(R.string.camera_pin_confirm, composer), () -> {
                        // Dismissing drops the found camera without adding it.
                        dialogState.setValue(null);
                        return Unit.INSTANCE;
                    }, confirm, composer, 0);
        }
        composer.endGroup(false);
    }
}
