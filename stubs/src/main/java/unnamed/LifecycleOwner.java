// Stands in for androidx.lifecycle.LifecycleOwner (g = getLifecycle, as the shrunk owners call it).
package unnamed;

public interface LifecycleOwner {
    b21 g();
}
