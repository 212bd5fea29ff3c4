// Stands in for androidx.compose.foundation.layout.ColumnScope under its shrunk name (a type only).
package unnamed;

public interface rq {
}
