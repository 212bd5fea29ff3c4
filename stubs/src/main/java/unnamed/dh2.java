// Stands in for androidx.compose.animation.core.Transition.DeferredAnimation under its shrunk name (a type only).
package unnamed;

public class dh2 {
}
