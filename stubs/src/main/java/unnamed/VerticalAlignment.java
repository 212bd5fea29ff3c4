// Stands in for androidx.compose.ui.Alignment.Vertical under a readable name (a type only).
package unnamed;

public interface VerticalAlignment {
}
