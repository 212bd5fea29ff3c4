// Stands in for androidx.compose.runtime.CompositionLocalMap under a readable name (a type only).
package unnamed;

public interface LocalMap extends PersistentCompositionLocalMap {
}
