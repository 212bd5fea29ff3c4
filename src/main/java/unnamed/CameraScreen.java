/*
 * The Camera screen (CameraRoute): the camera's name as the title with an Info action (the Device
 * info screen), its status as refreshCamera last read it (run when the screen opens), the privacy
 * switch, four pan / tilt buttons, the presets (ComposeLambda2 kind 0: a row moves the camera
 * there) and, as a line, the error of the last control or refresh.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;
import com.raldevex.tapoctrl.data.SavedDevice;
import com.raldevex.tapoctrl.ui.nav.DeviceInfoRoute;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CameraScreen {
    /** How far one pan / tilt button moves the camera (motorMove's relative x and y). */
    static final int STEP = 10;

    private CameraScreen() {
    }

    /** Runs a controller call (given the continuation) in scope; the error it returns, or none, becomes the error line. */
    static void launch(CoroutineScope scope, MutableState errorLine, Context context, Function1 call) {
        // The call receives the async coroutine's continuation, so a controller suspend function
        // runs inside it; its return value is taken as the error itself, a Throwable or null,
        // rather than thrown.
        Deferred result = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (s, c) -> call.invoke(c));
        // A non-null cause means the job failed or was cancelled, for instance when the scope ends
        // with the screen; the error line is then left as it was.
        result.invokeOnCompletion(cause -> {
            if (cause == null) {
                // getCompleted is reached only when the job finished normally, so it returns here.
                // A null result clears any earlier error, so a good move after a failed one
                // removes the line.
                Throwable error = (Throwable) result.getCompleted();
                errorLine.setValue(error == null ? null : UiUtils.errorMessage(context, error));
            }
            return Unit.INSTANCE;
        });
    }

    /** The saved device with that id, or null. */
    static SavedDevice find(List devices, String id) {
        // Linear scan in list order; the first device whose id equals the given one wins.
        for (Object item : devices) {
            if (((SavedDevice) item).id.equals(id)) {
                return (SavedDevice) item;
            }
        }
        return null;
    }

    static void iconButton(String icon, String description, Function0 onClick, Composer composer) {
        Material.IconButton(onClick, ElementsKt.contentDescription(description), true, (Function2) (c, ch) -> {
            Material.Icon(MaterialIcons.get(icon), description, null, ComposeColors.UNSPECIFIED, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    public static void cameraScreen(String deviceId, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        DeviceController controller = components.deviceController;
        Navigator navigator = (Navigator) composer.consume(pd1.a);
        CoroutineScope scope = (CoroutineScope) composer.remember(() -> ms0.p(composer));
        MutableState errorLine = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        // Both flows are collected as state, so a new device list or device-state map recomposes
        // the screen; the state is null until the controller holds one for this id.
        SavedDevice device = find((List) FlowStates.collectAsState(controller.savedDevicesFlow, composer).getValue(), deviceId);
        DeviceState state = (DeviceState) ((Map) FlowStates.collectAsState(controller.deviceStatesFlow, composer).getValue()).get(deviceId);
        // Replace groups keyed 0 or 1 keep the device-present and device-missing trees apart. When
        // the device is gone, for example just removed, the screen renders nothing, and the
        // endGroup at the end closes the group in both cases.
        composer.startReplaceGroup(device == null ? 0 : 1);
        if (device != null) {
            CameraInfo camera = state == null ? null : state.getCameraInfo();
            // Keyed on deviceId, the refresh runs once when the screen enters composition and
            // again only if the id changes, not on each recomposition.
            Effects.LaunchedEffect(new Object[]{deviceId}, (Function2) (s, c) -> controller.refreshCamera(device,
                    (Continuation) c), composer);
            Material.Column(ElementsKt.fill(1f, 1f), null, null, (Function2) (c, ch) -> {
                ColumnUtils.titleBar(device.name, false, (Function2) (c2, ch2) -> {
                    iconButton("Outlined.Info", UiResources.string(R.string.device_info_title, composer), () -> {
                        DeviceInfoRoute route = new DeviceInfoRoute();
                        route.id = deviceId;
                        navigator.navigate(route);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 6);
                Layouts.column(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.verticalScroll()), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                    Boolean privacy = camera == null ? null : camera.getPrivacyMode();
                    // Tri-state: TRUE shows privacy on, FALSE shows camera on, and null (no camera
                    // info yet, or not reported) shows unknown; the switch below shows off in that
                    // last case.
                    int status = Boolean.TRUE.equals(privacy) ? R.string.status_privacy_on
                            : Boolean.FALSE.equals(privacy) ? R.string.status_camera_on : R.string.status_unknown;
                    Material.Text(UiResources.string(status, composer), ElementsKt.padding(Theme.screenPadding, 0f, Theme.screenPadding, 8f),
                            MaterialColors.onSurfaceVariant, null, 0, composer);
                    SettingsRows.switchItem(UiResources.string(R.string.camera_privacy, composer), null, Boolean.TRUE.equals(privacy), null,
                            on -> {
                                // The switch is drawn from the device state, not from the tap, so
                                // it only flips once the controller's state for this device
                                // changes.
                                launch(scope, errorLine, context, cont -> controller.setLensMaskEnabled(deviceId, (Boolean) on, (Continuation) cont));
                                return Unit.INSTANCE;
                            }, composer, 0, 0);
                    Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(8f), Alignment.CenterVertically, (c3, ch3) -> {
                        // Each row is label, x, y: up is positive y and down negative, so with
                        // STEP 10 Left sends (-10, 0) and Up sends (0, 10). The icons below must
                        // stay in the same order as these rows.
                        int[][] moves = {{R.string.move_left, -STEP, 0}, {R.string.move_up, 0, STEP}, {R.string.move_down, 0, -STEP},
                                {R.string.move_right, STEP, 0}};
                        String[] icons = {"Outlined.KeyboardArrowLeft", "Outlined.KeyboardArrowUp", "Outlined.KeyboardArrowDown",
                                "Outlined.KeyboardArrowRight"};
                        for (int i = 0; i < moves.length; i++) {
                            // Taking the row into a local on each iteration gives each button's
                            // lambda its own move values.
                            int[] move = moves[i];
                            iconButton(icons[i], UiResources.string(move[0], composer), () -> {
                                launch(scope, errorLine, context, cont -> controller.moveCamera(deviceId, move[1], move[2], (Continuation) cont));
                                return Unit.INSTANCE;
                            }, composer);
                        }
                        return Unit.INSTANCE;
                    });
                    // Presets appear only once camera info exists; the replace group keeps the
                    // slot layout stable when it arrives.
                    composer.startReplaceGroup(camera == null ? 0 : 1);
                    if (camera != null) {
                        Material.Text(UiResources.string(R.string.camera_presets, composer), ElementsKt.padding(Theme.screenPadding, 8f,
                                Theme.screenPadding, 0f), MaterialColors.primary, null, 0, composer);
                        // ComposeLambda2's general fields carry what kind 0 reads: the camera info
                        // as content, the scope as callbacks, the container as modifier and the id
                        // as label.
                        ComposeLambda2 presets = new ComposeLambda2((byte) 0);
                        presets.content = camera;
                        presets.callbacks = scope;
                        presets.modifier = components;
                        presets.label = deviceId;
                        presets.context = context;
                        Material.Column(ElementsKt.fill(1f, 0f), null, null, presets, composer);
                    }
                    composer.endGroup(false);
                    // A control's own error first, else what the last refresh met.
                    String error = errorLine.getValue() != null ? (String) errorLine.getValue()
                            : state != null && state.getError() != null ? UiUtils.errorMessage(context, state.getError()) : null;
                    // Its own replace group lets the error notice come and go without disturbing
                    // the rows above it.
                    composer.startReplaceGroup(error == null ? 0 : 1);
                    if (error != null) {
                        ColumnUtils.notice(error, an.E(), ElementsKt.padding(Theme.screenPadding, 8f, Theme.screenPadding, 8f), composer, 0, 4);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endGroup(false);
    }
}
