/*
 * The Device screen's part for a power strip or hub: ComposeLambda2 kind 2 over the device's children
 * as the controller holds them (a switch row per socket, whose ToggleLambda calls setChildDeviceOn; an
 * info row with its reading per sensor), then the last child switch's error as a line. A device
 * without children shows nothing.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.TapoCtrlApp;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineScope;

public final class ChildDevicesSection {
    private ChildDevicesSection() {
    }

    public static void section(String deviceId, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        DeviceState state = (DeviceState) ((Map) FlowStates.collectAsState(components.deviceController.deviceStatesFlow, composer).getValue()).get(deviceId);
        List children = state != null ? state.getChildDevices() : null;
        composer.startReplaceGroup(children != null && !children.isEmpty() ? 1 : 0);
        if (children != null && !children.isEmpty()) {
            List rows = new ArrayList();
            for (Object child : children) {
                rows.add(DeviceApi.childDevice((JsonObject) child));
            }
            ComposeLambda2 body = new ComposeLambda2((byte) 2);
            body.content = rows;
            body.callbacks = scope;
            body.modifier = components;
            body.label = deviceId;
            body.context = context;
            VarHandle.storeStoreFence();
            Layouts.column(composer, ElementsKt.fill(1f, 0f), Arrangement.Top, Alignment.Start,
                    Layouts.withReceiver(ComposableLambda.remember(-1447281466, body, composer), ColumnScopeInstance.INSTANCE));
            TapoException error = state.getChildError();
            composer.startReplaceGroup(error != null ? 1 : 0);
            if (error != null) {
                Material.Text(UiUtils.errorMessage(context, error), ElementsKt.padding(16f, 8f, 16f, 8f), MaterialColors.error, null, 0,
                        composer);
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
