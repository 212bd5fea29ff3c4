/* The refresh button's click (kind 7): sets its Boolean state TRUE, asking its owner to load again. */
package unnamed;

import kotlin.Unit;

public final class DeviceLambda implements Task {
    public MutableState visibleState;

    public DeviceLambda(byte kind) {
    }

    @Override
    public Object run() {
        visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
