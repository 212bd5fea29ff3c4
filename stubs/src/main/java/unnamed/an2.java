// Stands in for androidx.lifecycle.ViewModelProvider.Factory under its shrunk name: makes a view
// model of the given class.
package unnamed;

public interface an2 {
    Object create(Class modelClass, bx extras);
}
