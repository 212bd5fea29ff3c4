/* Sets its state to true: kind 28 opens Home's "start empty" dialog, kind 4 the scan range dialog. */
package unnamed;

import kotlin.Unit;

public final class StateCallback implements Callback {
    public MutableState state;

    /** The byte is the selector of the compiled class it was merged into. */
    public StateCallback(byte kind) {
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
