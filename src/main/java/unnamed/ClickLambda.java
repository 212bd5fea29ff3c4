/* A click that does nothing (kind 9): a dialog's surface takes the taps so they don't reach the scrim behind it. */
package unnamed;

import kotlin.Unit;

public final class ClickLambda implements Callback {
    public ClickLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
