// Stands in for androidx.compose.runtime.RecomposeScopeImpl (d = the restart block). The stand-in
// recomposes the whole root, so endRestartGroup never hands one out.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class zr1 {
    public Function2 d;
}
