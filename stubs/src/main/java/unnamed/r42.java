// Stands in for androidx.compose.animation.SizeTransformImpl under its shrunk name.
package unnamed;

public class r42 {
}
