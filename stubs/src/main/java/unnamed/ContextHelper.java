// Stands in for androidx.activity.contextaware.ContextAwareHelper: listeners told once the
// activity's context is available (in onCreate).
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHelper {
    public CopyOnWriteArraySet listeners;
    public ComponentActivity context;

    public void dispatchOnContextAvailable(ComponentActivity activity) {
        context = activity;
        for (Object listener : listeners) {
            ((OnContextAvailableListener) listener).onContextAvailable(activity);
        }
    }

    public void clearAvailableContext() {
        context = null;
    }
}
