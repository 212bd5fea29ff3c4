// Stands in for a one-handler modifier element (kind unknown; nothing to do on a view), under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function1;

public class m90 implements ModifierElement {
    public Function1 a;

    @Override
    public void applyTo(ModifierTarget target) {
    }
}
