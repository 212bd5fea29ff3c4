// Stands in for kotlinx.coroutines.CoroutineScope under its shrunk name.
package unnamed;

public interface tw extends Scope {
}
