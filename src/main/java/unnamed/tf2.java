/* The app theme under its shrunk name: a the app colours' CompositionLocal, f the screen padding. */
package unnamed;

public final class tf2 extends Theme {
    public static final ProvidableCompositionLocal a = Theme.localColors;
    public static final float f = Theme.screenPadding;
}
