// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (a type only).
package unnamed;

public interface PersistentCompositionLocalMap {
}
