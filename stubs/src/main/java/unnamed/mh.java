// Stands in for androidx.compose.ui.Alignment under its shrunk name (a type only).
package unnamed;

public interface mh {
}
