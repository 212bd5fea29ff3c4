// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (weight, fill) under a
// readable name.
package unnamed;

public class WeightModifier implements ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ModifierTarget target) {
        target.weight = weight;
    }
}
