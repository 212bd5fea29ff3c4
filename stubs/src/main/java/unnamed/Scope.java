// Stands in for kotlinx.coroutines.CoroutineScope under another readable name.
package unnamed;

public interface Scope extends CoroutineScope {
}
