// Stands in for androidx.compose.ui.graphics.Shape under a readable name (a type only).
package unnamed;

public interface SizeToken extends uu1 {
}
