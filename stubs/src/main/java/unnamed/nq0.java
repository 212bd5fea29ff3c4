// Stands in for androidx.compose.foundation.layout's windowInsetsPadding element (no insets under the host), under its shrunk name.
package unnamed;

public class nq0 implements ModifierElement {
    public wn2 a;

    @Override
    public void applyTo(ModifierTarget target) {
    }
}
