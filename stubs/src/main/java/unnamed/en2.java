// Stands in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name (f = getViewModelStore).
package unnamed;

public interface en2 {
    ViewModelStore f();
}
