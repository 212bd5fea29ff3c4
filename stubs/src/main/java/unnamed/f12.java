// Stands in for androidx.compose.ui.semantics.SemanticsNode under its shrunk name (a outer node,
// c layout node, d unmerged config, k() config, n() fake, j children); the stand-in's views carry
// no semantics tree, so none is made by the stand-in itself.
package unnamed;

import java.util.Collections;
import java.util.List;

public class f12 {
    public final Object a;
    public final boolean b;
    public final jx0 c;
    public final a12 d;

    public f12(Object outerNode, boolean mergingEnabled, jx0 layoutNode, a12 config) {
        this.a = outerNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
        this.d = config;
    }

    public a12 k() {
        return d;
    }

    public boolean n() {
        return false;
    }

    public static List j(int mask, f12 node) {
        return Collections.emptyList();
    }
}
