// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function0;

public class a82 extends CompositionLocal {
    public a82(String name, Function0 defaultFactory) {
        super(name, defaultFactory);
    }
}
