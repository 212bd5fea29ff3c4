// Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under its shrunk name.
package unnamed;

public class rk1 extends PathNode.RelativeHorizontalTo {
    public rk1(float dx) {
        super(dx);
    }
}
