// Stands in for androidx.compose.material3.ChipKt (FilterChip): a rounded
// clickable row with the colours and border given, filled when selected.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ChipKt {
    public static void FilterChip(boolean selected, Function0 onClick, ComposableLambda label, Modifier modifier, boolean enabled, uu1 shape, yy1 colors,
                         Object elevation, gi border, Composer composer, int changed) {
        long container = selected ? colors.i : colors.a;
        long content = selected ? colors.k : colors.b;
        float corner = RoundedCornerShape.radiusOf(shape);
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier)
                .then(ElementsKt.size(Float.NaN, le0.a));
        if (border != null && border.a > 0 && border.b instanceof SolidColor) {
            chain = chain.then(ElementsKt.border(border.a, ((SolidColor) border.b).value, corner));
        }
        // enabled is ignored and true passed, so the chip stays clickable, while material3's
        // FilterChip blocks clicks and uses disabled colours.
        Buttons.button(composer, onClick, chain, true, ComposeColors.isSpecified(container) ? container : ComposeColors.UNSPECIFIED,
                content, corner, label);
    }
}
