// Stands in for androidx.lifecycle.LifecycleObserver (a marker).
package unnamed;

public interface LifecycleObserver {
}
