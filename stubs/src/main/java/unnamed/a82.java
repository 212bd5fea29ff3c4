// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name.
package unnamed;

public class a82 extends CompositionLocal {
    public a82(String name, kotlin.jvm.functions.Function0 defaultFactory) {
        super(name, defaultFactory);
    }
}
