// Stands in for androidx.lifecycle's SavedStateHandleAttacher under a shrunk name (e = the
// provider, restored on the owner's ON_CREATE).
package unnamed;

public class js1 implements LifecycleEventObserver {
    public final byte kind;
    public Object e;

    public js1(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            source.g().removeObserver(this);
            ((zv1) e).b();
        }
    }
}
