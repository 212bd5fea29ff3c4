// Stands in for androidx.compose.ui.Alignment.Vertical under its shrunk name (a type only).
package unnamed;

public interface lh {
}
