// Stands in for kotlinx.coroutines.flow.StateFlow under its shrunk name.
package unnamed;

public interface yr1 extends kotlinx.coroutines.flow.StateFlow {
}
