// Stands in for androidx.compose.ui.graphics.Shape under its shrunk name (a type only).
package unnamed;

public interface uu1 {
}
