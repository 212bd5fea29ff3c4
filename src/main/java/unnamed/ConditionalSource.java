/*
 * Zero-argument function whose result depends on kind. Kind 0 yields a Boolean saying whether the
 * controller is still busy; any other kind yields the controller's total duration.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalSource implements Function0 {
    public final byte kind;
    public TransitionController state;

    public ConditionalSource(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        TransitionController controller = this.state;
        switch (b) {
            case 0:
                // True when target and current state differ, or a start time is recorded (anything
                // other than Long.MIN_VALUE), or seeking is set. False only when all three are
                // settled.
                return Boolean.valueOf(!EqualityChecks.areEqual(controller.targetState.getValue(), controller.transitionState.getCurrentState()) || controller.startTimeNanos.getLongValue() != Long.MIN_VALUE || ((Boolean) controller.seekingState.getValue()).booleanValue());
            default:
                return controller.totalDuration();
        }
    }
}
