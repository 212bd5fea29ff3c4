// Stands in for androidx.compose.runtime.RecomposeScopeImpl (d = the restart block). The stand-in
// recomposes the whole root, so endRestartGroup never hands one out.
package unnamed;

public final class zr1 {
    public kotlin.jvm.functions.Function2 d;
}
