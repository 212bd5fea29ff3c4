// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name
// (b = Constructor).
package unnamed;

public final class at {
    public static final kotlin.jvm.functions.Function0 b = () -> null;

    private at() {
    }
}
