// Stands in for androidx.compose.ui.graphics.vector.ImageVector under its shrunk name (a type;
// ImageVector is the one kind).
package unnamed;

public interface eo0 {
}
