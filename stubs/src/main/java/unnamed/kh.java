// Stands in for androidx.compose.ui.Alignment.Horizontal under its shrunk name (a type only).
package unnamed;

public interface kh {
}
