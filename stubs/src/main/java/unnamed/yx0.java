// Stands in for androidx.compose.foundation.layout.LayoutWeightElement under its shrunk name.
package unnamed;

public class yx0 extends WeightModifier {
    public yx0(float weight, boolean fill) {
        super(weight, fill);
    }
}
