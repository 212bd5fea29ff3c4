// Stands in for two lifecycle observers of androidx.activity.ComponentActivity: kind 0 (on stop:
// nothing pending to cancel here), kind 1 (on destroy: forget the context; clear the view models
// unless the activity is being recreated).
package unnamed;

public final class ContextListener implements LifecycleEventObserver {
    public final byte kind;
    public ComponentActivity activity;

    public ContextListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (kind == 1 && event == LifecycleEvent.ON_DESTROY) {
            activity.contextHelper.clearAvailableContext();
            if (!activity.isChangingConfigurations()) {
                activity.f().clear();
            }
        }
    }
}
