// Stands in for androidx.compose.animation.core.AnimationState under its shrunk name (a type only).
package unnamed;

public class rb {
}
