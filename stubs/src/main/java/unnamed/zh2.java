// Stands in for androidx.compose.animation.core.TwoWayConverter under its shrunk name (a type only).
package unnamed;

public interface zh2 {
}
