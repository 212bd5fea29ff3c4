// Stands in for androidx.compose.animation.EnterTransition under its shrunk name (a type only).
package unnamed;

public class ad0 {
}
