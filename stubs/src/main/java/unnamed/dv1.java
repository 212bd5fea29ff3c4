// Stands in for androidx.compose.foundation.layout.RowScope under its shrunk name (a type only).
package unnamed;

public interface dv1 {
}
