// Stands in for androidx.savedstate.SavedStateRegistryOwner under its shrunk name (c = the registry,
// g = the lifecycle).
package unnamed;

public interface ew1 extends LifecycleOwner {
    vv1 c();
}
