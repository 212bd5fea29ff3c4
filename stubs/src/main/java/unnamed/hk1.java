// Stands in for androidx.compose.ui.graphics.vector.PathNode's companion under its shrunk name
// (c = Close).
package unnamed;

public class hk1 {
    public static final PathNode c = PathNode.Close.INSTANCE;
}
