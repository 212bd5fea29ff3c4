/* Sets its state to true: kind 28 opens Home's "start empty" dialog, kind 4 the scan range dialog. */
package unnamed;

public final class StateCallback implements Callback {
    public final byte kind;
    public MutableState state;

    public StateCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
