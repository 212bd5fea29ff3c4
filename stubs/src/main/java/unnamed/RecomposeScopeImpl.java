// Stands in for androidx.compose.runtime.RecomposeScopeImpl (block = the restart block). The stand-in
// recomposes the whole root, so endRestartGroup never hands one out.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;
}
