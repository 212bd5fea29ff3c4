// Stands in for androidx.savedstate.internal.SavedStateRegistryImpl: providers by key, the bundle
// restored in onCreate (consumed key by key) and the save in onSaveInstanceState.
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateController {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public ew1 owner;
    public Function0 ownerRef;
    public Object holder;
    /**
     * Starts null here, unlike the AndroidX registry, which builds its own map, so it must be set
     * before registering or saving.
     */
    public Map<String, cw1> providers;
    public boolean savingAllowed;
    private boolean attached;
    private boolean restored;
    private Bundle restoredState;

    public void performAttach() {
        if (owner.g().c != s11.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        ownerRef.invoke();
        owner.g().a((LifecycleEventObserver) (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                savingAllowed = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                savingAllowed = false;
            }
        });
        attached = true;
    }

    /**
     * Restoring twice, or after the owner has started, passes silently here, while the AndroidX
     * registry throws IllegalStateException in both cases.
     */
    public void performRestore(Bundle state) {
        if (!attached) {
            performAttach();
        }
        restoredState = state == null ? null : state.getBundle(KEY);
        restored = true;
    }

    public void performSave(Bundle out) {
        Bundle all = new Bundle();
        if (restoredState != null) {
            all.putAll(restoredState);
        }
        synchronized (this) {
            for (Map.Entry<String, cw1> entry : providers.entrySet()) {
                all.putBundle(entry.getKey(), entry.getValue().saveState());
            }
        }
        if (!all.isEmpty()) {
            out.putBundle(KEY, all);
        }
    }

    public synchronized void registerSavedStateProvider(String key, cw1 provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public synchronized cw1 getSavedStateProvider(String key) {
        return providers.get(key);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null || !restoredState.containsKey(key)) {
            return null;
        }
        Bundle result = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return result;
    }
}
