// Stands in for androidx.compose.ui.node.LayoutNode under its shrunk name (u parent, w collapsed
// semantics); a LayoutNode view here.
package unnamed;

import android.content.Context;

public class jx0 extends LayoutNode {
    public jx0(Context context) {
        super(context);
    }

    public jx0 u() {
        return getParent() instanceof jx0 ? (jx0) getParent() : null;
    }

    public SemanticsConfiguration w() {
        return null;
    }
}
