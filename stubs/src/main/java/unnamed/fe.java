// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name (a type only).
package unnamed;

public interface fe {
}
