// Stands in for a material3 helper under its shrunk name: h = an IconButton holding an Icon with its
// content description (icon, description, onClick, modifier, size, tint, enabled, composer, changed,
// defaults); a size of 0 keeps the icon's own size, a tint of 0 the content colour.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ux {
    private ux() {
    }

    public static void h(ImageVector icon, String description, Function0 onClick, Modifier modifier, float size, long tint, boolean enabled,
            Composer composer, int changed, int defaults) {
        Modifier iconModifier = size > 0f ? ElementsKt.size(size * 0.6f, size * 0.6f) : null;
        long color = tint != 0L ? tint : ComposeColors.UNSPECIFIED;
        Material.IconButton(onClick, modifier, enabled, (Function2) (c2, ch) -> {
            Material.Icon(icon, description, iconModifier, color, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
