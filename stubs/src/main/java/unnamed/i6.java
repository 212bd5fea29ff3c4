// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals under its shrunk name
// (b = LocalContext, c = LocalResources, f = LocalView).
package unnamed;

public final class i6 {
    public static final a82 b = AndroidCompositionLocals.LocalContext;
    public static final a82 c = AndroidCompositionLocals.LocalResources;
    public static final a82 f = AndroidCompositionLocals.LocalView;

    private i6() {
    }
}
