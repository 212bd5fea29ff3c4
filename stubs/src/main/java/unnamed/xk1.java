// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its shrunk name.
package unnamed;

public class xk1 extends PathNode.RelativeVerticalTo {
    public xk1(float dy) {
        super(dy);
    }
}
