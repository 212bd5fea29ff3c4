/* Content of infoBanner (kind 1): the icon, then the text. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class InfoBannerBlock implements Function2, Function3 {
    public ImageVector icon;
    public String text;

    /** The byte is the selector of the compiled class it was merged into. */
    public InfoBannerBlock(byte kind) {
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(12f), Alignment.CenterVertically, (c, ch) -> {
            Material.Icon(icon, null, null, ((ColorScheme) composer.consume(Theme.localColors)).accent, composer);
            Material.Text(text, ElementsKt.weight(1f), ComposeColors.UNSPECIFIED, null, 0, composer);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
