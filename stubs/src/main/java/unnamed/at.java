// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name
// (b = its Constructor; the composer makes the nodes).
package unnamed;

public final class at {
    public static final at b = new at();

    private at() {
    }
}
