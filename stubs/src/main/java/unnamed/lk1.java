// Stands in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its shrunk name.
package unnamed;

public class lk1 extends PathNode.MoveTo {
    public lk1(float x, float y) {
        super(x, y);
    }
}
