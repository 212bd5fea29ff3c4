// Compose stand-in: androidx.compose.ui.graphics.Brush, what a vector path is filled with.
package unnamed;

public abstract class Brush {
}
