// Stands in for androidx.lifecycle.ProcessLifecycleOwner: the lifecycle of the whole process,
// started when the first activity starts and stopped when the last one stops.
package unnamed;

public final class AppGlobals implements LifecycleOwner {
    public static final AppGlobals instance = new AppGlobals();

    public final BackPressedDispatcher lifecycle;
    private int started;
    private int resumed;

    private AppGlobals() {
        lifecycle = new BackPressedDispatcher(this, false);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public b21 g() {
        return lifecycle;
    }

    void activityStarted() {
        if (++started == 1) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        }
    }

    void activityResumed() {
        if (++resumed == 1) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }
    }

    void activityPaused() {
        if (--resumed == 0) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    void activityStopped() {
        if (--started == 0) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
    }
}
