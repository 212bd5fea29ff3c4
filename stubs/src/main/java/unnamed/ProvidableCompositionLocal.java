// Stands in for androidx.compose.runtime.ProvidableCompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lacks Compose's provides infix method.
 */
public class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(String name, Function0 defaultFactory) {
        super(name, defaultFactory);
    }
}
