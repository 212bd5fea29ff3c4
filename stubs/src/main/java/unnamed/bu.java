// Stands in for androidx.compose.ui.platform.CompositionLocalsKt under its shrunk name
// (n = LocalLayoutDirection).
package unnamed;

public final class bu {
    public static final ProvidableCompositionLocal n = AndroidCompositionLocals.LocalLayoutDirection;

    private bu() {
    }
}
