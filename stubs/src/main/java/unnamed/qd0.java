// Stands in for androidx.compose.animation.ExitTransition under its shrunk name (a type only).
package unnamed;

public class qd0 {
}
