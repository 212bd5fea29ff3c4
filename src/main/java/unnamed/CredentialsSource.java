/*
 * A lazy value the device controller builds on first use. Kind 1: the lighting effects the
 * controller's devices reported, all in one list, as a StateFlow in the app scope (what
 * setLightingEffect picks an effect from by name).
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;

public final class CredentialsSource implements Function0 {
    public DeviceController controller;

    /** The byte is the selector of the compiled class it was merged into. */
    public CredentialsSource(byte kind) {
    }

    @Override
    public Object invoke() {
        DeviceController controller = this.controller;
        return FlowKt.stateIn(FlowKt.map(controller.deviceStatesFlow, (states, continuation) -> DeviceStoreKt.lightEffectsOf((java.util.Map) states)),
                controller.scopeHolder, SharingStarted.DEFAULT, kotlin.collections.CollectionsKt.emptyList());
    }
}
