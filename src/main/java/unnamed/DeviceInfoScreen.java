/*
 * The Device info screen (DeviceInfoRoute), for a camera or any other saved device: ComposeLambda2
 * kind 1 (model, firmware, hardware, MAC, address, certificate pin, Restart, Remove device) over the
 * live info (a camera's CameraInfo, else what get_device_info read). Restart, once confirmed, reboots
 * the camera; Remove device, once confirmed, goes back to Home and then removes it. An error shows
 * as a line.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;
import com.raldevex.tapoctrl.data.SavedDevice;
import com.raldevex.tapoctrl.ui.nav.HomeRoute;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only a static composable and a helper, so it is never instantiated.
 */
public final class DeviceInfoScreen {
    private DeviceInfoScreen() {
    }

    /**
     * Builds the dismiss action handed to a confirm dialog: an InstallAction of kind 24 bound to
     * that dialog's flag.
     */
    private static Function0 closing(MutableState target) {
        InstallAction close = new InstallAction((byte) 24);
        close.state = target;
        return close;
    }

    public static void deviceInfoScreen(String deviceId, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        DeviceController controller = components.deviceController;
        NavController navigator = (NavController) composer.consume(pd1.a);
        CoroutineScope scope = (CoroutineScope) composer.remember(() -> ms0.p(composer));
        // The error line starts empty. Both confirm flags below start false, so neither dialog
        // shows on entry.
        MutableState errorLine = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        MutableState rebootTarget = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        MutableState removeTarget = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        // Null while the id is not in the saved list. In that case the whole screen body is
        // skipped.
        SavedDevice device = CameraScreen.find((List) FlowStates.collectAsState(controller.savedDevicesFlow, composer).getValue(), deviceId);
        // Null before the device's first read; the rows then receive null content.
        DeviceState state = (DeviceState) ((Map) FlowStates.collectAsState(controller.deviceStatesFlow, composer).getValue()).get(deviceId);
        // The group key follows whether the device exists, so the slots switch cleanly when it
        // appears or goes.
        composer.startReplaceGroup(device == null ? 0 : 1);
        if (device != null) {
            Material.Column(ElementsKt.fill(1f, 1f), null, null, (Function2) (c, ch) -> {
                ColumnUtils.titleBar(UiResources.string(R.string.device_info_title, composer), false, null, composer, 0, 6);
                ComposeLambda2 rows = new ComposeLambda2((byte) 1);
                // A camera's CameraInfo is chosen before get_device_info's info, since CameraInfo
                // is also a DeviceInfo. With no state at all the content is null.
                rows.content = state == null ? null : state.getCameraInfo() != null ? state.getCameraInfo() : state.getInfo();
                rows.callbacks = device;
                rows.modifier = null;
                // The two confirm flags go to the rows through their label and context fields;
                // each dialog below shows while its flag is true.
                rows.label = rebootTarget;
                rows.context = removeTarget;
                Material.Column(ElementsKt.fill(1f, 0f).then(ElementsKt.verticalScroll()), null, null, rows, composer);
                String error = (String) errorLine.getValue();
                composer.startReplaceGroup(error == null ? 0 : 1);
                if (error != null) {
                    ColumnUtils.notice(error, an.E(), ElementsKt.padding(Theme.screenPadding, 8f, Theme.screenPadding, 8f), composer, 0, 4);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            }, composer);
            // The Restart dialog is composed only while its flag is true.
            composer.startReplaceGroup((Boolean) rebootTarget.getValue() ? 1 : 0);
            if ((Boolean) rebootTarget.getValue()) {
                String restart = UiResources.string(R.string.camera_restart, composer);
                ColumnUtils.confirmDialog(restart, UiResources.string(R.string.camera_restart_sub, composer), restart, closing(rebootTarget), () -> {
                    // The flag is cleared before the reboot is launched, so the dialog closes at
                    // once rather than when the camera answers.
                    rebootTarget.setValue(Boolean.FALSE);
                    // Launched with this screen's scope, its error line and the context, together
                    // with the reboot call for this id.
                    CameraScreen.launch(scope, errorLine, context, cont -> controller.rebootCamera(deviceId, (Continuation) cont));
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup((Boolean) removeTarget.getValue() ? 1 : 0);
            if ((Boolean) removeTarget.getValue()) {
                String remove = UiResources.string(R.string.remove_device, composer);
                ColumnUtils.confirmDialog(remove, UiResources.string(R.string.remove_device_sub, composer), remove, closing(removeTarget), () -> {
                    removeTarget.setValue(Boolean.FALSE);
                    // Pops back to Home, keeping Home on the stack, before the removal starts, so
                    // no screen remains open on a device that is going away.
                    navigator.popBackStack(HomeRoute.INSTANCE, false);
                    // In the app's scope: this screen's scope ends as it leaves.
                    BuildersKt.launch(components.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (s, cont) -> controller.removeDevice(deviceId, (Continuation) cont));
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            composer.endGroup(false);
        }
        // Closes the group opened on the device's presence.
        composer.endGroup(false);
    }
}
