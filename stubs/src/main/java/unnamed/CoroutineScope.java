// Stands in for kotlinx.coroutines.CoroutineScope under its readable name in package unnamed.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
