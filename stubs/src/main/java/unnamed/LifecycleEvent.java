// Stands in for androidx.lifecycle.Lifecycle.Event: the step between two lifecycle states.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state reached after this event. */
    public s11 targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return s11.CREATED;
            case ON_START:
            case ON_PAUSE:
                return s11.STARTED;
            case ON_RESUME:
                return s11.RESUMED;
            case ON_DESTROY:
                return s11.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves up out of the given state. */
    static LifecycleEvent upFrom(s11 state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves down out of the given state. */
    static LifecycleEvent downFrom(s11 state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
