// Stands in for the observer of androidx.activity.ComponentActivity that makes the view-model store
// on the first event and then removes itself.
package unnamed;

public final class ConfigListener implements LifecycleEventObserver {
    public final byte kind;
    public ComponentActivity activity;

    public ConfigListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        activity.f();
        activity.lifecycleRegistry.removeObserver(this);
    }
}
