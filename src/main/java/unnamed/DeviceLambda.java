/* The refresh button's click (kind 7): sets its Boolean state TRUE, asking its owner to load again. */
package unnamed;

public final class DeviceLambda implements Task {
    public MutableState visibleState;

    public DeviceLambda(byte kind) {
    }

    @Override
    public Object run() {
        visibleState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
