/* The firmware screen's check buttons: start a firmware check (kinds 0, 1, 2: idle, up to date, error). */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CheckFirmwareBlock extends uj0 implements Function0 {
    public final CoroutineScope scope;
    public final MutableState firmwareState;
    public final AppComponents components;
    public final String deviceId;
    public final String firmwareVersion;
    public final Context context;

    /** The byte is the selector of the compiled class it was merged into. */
    public CheckFirmwareBlock(CoroutineScope scope, MutableState firmwareState, AppComponents components, String deviceId, String firmwareVersion,
            Context context, byte kind) {
        this.scope = scope;
        this.firmwareState = firmwareState;
        this.components = components;
        this.deviceId = deviceId;
        this.firmwareVersion = firmwareVersion;
        this.context = context;
    }

    @Override
    public Object invoke() {
        AppUiUtils.checkFirmware(scope, firmwareState, components, deviceId, firmwareVersion, context);
        return Unit.INSTANCE;
    }
}
