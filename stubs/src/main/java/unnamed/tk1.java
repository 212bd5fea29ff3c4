// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under its shrunk name.
package unnamed;

public class tk1 extends PathNode.RelativeMoveTo {
    public tk1(float dx, float dy) {
        super(dx, dy);
    }
}
