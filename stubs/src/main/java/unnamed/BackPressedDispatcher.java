// Stands in for androidx.lifecycle.LifecycleRegistry (the files call it BackPressedDispatcher): the
// lifecycle of one owner; observers hear each event that brings them up to, or down from, its state.
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class BackPressedDispatcher extends b21 {
    private final LifecycleOwner owner;
    private final Map<Object, s11> observers = new IdentityHashMap<>();
    private final ArrayList<Object> order = new ArrayList<>();

    /**
     * enforceMainThread is ignored here, while LifecycleRegistry given true throws when called off
     * the main thread.
     */
    public BackPressedDispatcher(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public s11 getCurrentState() {
        return c;
    }

    public synchronized void addObserver(Object observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        s11 start = c == s11.DESTROYED ? s11.DESTROYED : s11.INITIALIZED;
        observers.put(observer, start);
        order.add(observer);
        sync(observer);
    }

    @Override
    public void a(Object observer) {
        addObserver(observer);
    }

    @Override
    public synchronized void removeObserver(Object observer) {
        observers.remove(observer);
        order.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.targetState());
    }

    public synchronized void setCurrentState(s11 state) {
        if (c == state) {
            return;
        }
        if (c == s11.INITIALIZED && state == s11.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        // Reaching DESTROYED keeps every observer registered here, whereas LifecycleRegistry
        // clears its observers at that state.
        c = state;
        for (Object observer : new ArrayList<>(order)) {
            sync(observer);
        }
    }

    private void sync(Object observer) {
        while (observers.containsKey(observer)) {
            s11 at = observers.get(observer);
            LifecycleEvent event;
            if (at.compareTo(c) < 0) {
                event = LifecycleEvent.upFrom(at);
            } else if (at.compareTo(c) > 0) {
                event = LifecycleEvent.downFrom(at);
            } else {
                return;
            }
            if (event == null) {
                return;
            }
            observers.put(observer, event.targetState());
            // Only DefaultLifecycleObserver and LifecycleEventObserver get calls here;
            // LifecycleRegistry also adapts other observer kinds through Lifecycling.
            if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver callbacks = (DefaultLifecycleObserver) observer;
                switch (event) {
                    case ON_CREATE:
                        callbacks.onCreate(owner);
                        break;
                    case ON_START:
                        callbacks.onStart(owner);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(owner);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(owner);
                        break;
                    case ON_STOP:
                        callbacks.onStop(owner);
                        break;
                    default:
                        callbacks.onDestroy(owner);
                }
            }
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
