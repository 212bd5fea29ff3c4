// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under its shrunk name.
package unnamed;

public class pk1 extends PathNode.RelativeArcTo {
    public pk1(float rx, float ry, float theta, boolean largeArc, boolean sweep, float dx, float dy) {
        super(rx, ry, theta, largeArc, sweep, dx, dy);
    }
}
