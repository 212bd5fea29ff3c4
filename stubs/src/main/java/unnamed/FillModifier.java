// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / Height / Size with a
// fraction) under a readable name.
package unnamed;

public class FillModifier implements ModifierElement {
    public final float widthFraction;
    public final float heightFraction;

    public FillModifier(float widthFraction, float heightFraction) {
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
    }

    @Override
    public void applyTo(ModifierTarget target) {
        ElementsKt.fill(widthFraction, heightFraction).applyTo(target);
    }
}
