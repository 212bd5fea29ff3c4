// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap under its shrunk name (a type only).
package unnamed;

public interface hl1 {
}
