// Stands in for androidx.compose.foundation.layout.ColumnScope (a type only).
package unnamed;

public interface ColumnScope {
}
