// Stands in for androidx.compose.ui.semantics.SemanticsNode (a outer node,
// c layout node, d unmerged config, k() config, n() fake, j children); the stand-in's views carry
// no semantics tree, so none is made by the stand-in itself.
package unnamed;

import java.util.Collections;
import java.util.List;

public class SemanticsNode {
    public final Object a;
    public final boolean b;
    public final jx0 c;
    public final SemanticsConfiguration d;

    public SemanticsNode(Object outerNode, boolean mergingEnabled, jx0 layoutNode, SemanticsConfiguration config) {
        this.a = outerNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
        this.d = config;
    }

    public SemanticsConfiguration k() {
        return d;
    }

    public boolean n() {
        return false;
    }

    public static List j(int mask, SemanticsNode node) {
        return Collections.emptyList();
    }
}
