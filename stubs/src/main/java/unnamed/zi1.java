// Stands in for androidx.compose.foundation.layout.PaddingValuesElement under its shrunk name
// (a = the padding values).
package unnamed;

public class zi1 implements ModifierElement {
    public PaddingValues a;

    @Override
    public void applyTo(ModifierTarget target) {
        a.asPadding().applyTo(target);
    }
}
