// Stands in for androidx.compose.animation.core.FiniteAnimationSpec under its shrunk name (a type
// only: the stand-in does not animate).
package unnamed;

public interface qe0 {
}
