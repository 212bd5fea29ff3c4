// Stands in for the CompositionLocal of the navigation controller under its shrunk name (a); the
// app's root provides it.
package unnamed;

public class pd1 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal("LocalNavController", null);
}
