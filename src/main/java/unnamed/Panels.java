/*
 * Two app panels: the centred empty-state panel (icon, title, body and one action button) and the
 * list row the add and settings screens use (icon, title, subtitle, an optional value shown at its
 * end, optional trailing content; the
 * row answers onClick when one is given, and primary rows show their title in the accent colour)
 * and the centred loading box.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class Panels {
    private Panels() {
    }

    /**
     * Lays out the icon, title, body and an optional button in a centred column with 12 between
     * items; the button appears only when action text is given, and it runs onAction when pressed.
     */
    public static void emptyState(ImageVector icon, String title, String body, Object extra, String action, Callback onAction,
            Composer composer, int changed) {
        Layouts.column(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.padding(32f, 48f, 32f, 24f)), Arrangement.spacedBy(12f),
                Alignment.CenterHorizontally, (c, ch) -> {
                    Material.Icon(icon, null, ElementsKt.size(48f, 48f), MaterialColors.onSurfaceVariant, composer);
                    // The title takes a text style read from the composition's typography, while
                    // the body gets the muted onSurfaceVariant colour.
                    Material.Text(title, null, ComposeColors.UNSPECIFIED, ((li2) composer.consume(TypographyKey.INSTANCE)).f, 0, composer);
                    Material.Text(body, null, MaterialColors.onSurfaceVariant, null, 0, composer);
                    // Keys the button's group by whether action is present, so the composer treats
                    // the layouts with and without a button as different groups.
                    composer.startReplaceGroup(action != null ? 1 : 0);
                    if (action != null) {
                        Material.Button(onAction, null, true, (Function2) (c2, ch2) -> {
                            Material.Text(action, null, ComposeColors.UNSPECIFIED, null, 0, composer);
                            return Unit.INSTANCE;
                        }, composer);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Builds one row: an optional icon, then a weighted title and subtitle column that takes the
     * free width and pushes the optional extra value and trailing content to the row's end.
     */
    public static void listItem(String title, String subtitle, ImageVector icon, long titleColor, long subtitleColor,
            boolean primary, Object extra, Callback onClick, Object trailing, Composer composer, int changed, int defaults) {
        Modifier chain = ElementsKt.fill(1f, 0f);
        // Only a row given onClick gets the clickable modifier; it comes before the padding, so
        // the whole padded area answers taps.
        if (onClick != null) {
            chain = chain.then(ElementsKt.clickable(onClick, true));
        }
        Layouts.row(composer, chain.then(ElementsKt.padding(16f, 12f, 16f, 12f)), Arrangement.spacedBy(16f), Alignment.CenterVertically,
                (c, ch) -> {
                    composer.startReplaceGroup(icon != null ? 1 : 0);
                    if (icon != null) {
                        Material.Icon(icon, null, null, MaterialColors.onSurfaceVariant, composer);
                    }
                    composer.endGroup(false);
                    Layouts.column(composer, ElementsKt.weight(1f), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                        // A specified, non-zero titleColor wins; otherwise primary rows take the
                        // accent colour, and other rows stay unspecified so the text default
                        // applies. For example, titleColor 0 with primary true gives
                        // MaterialColors.primary.
                        long color = ComposeColors.isSpecified(titleColor) && titleColor != 0L ? titleColor
                                : primary ? MaterialColors.primary : ComposeColors.UNSPECIFIED;
                        Material.Text(title, null, color, null, 0, composer);
                        composer.startReplaceGroup(subtitle != null ? 1 : 0);
                        if (subtitle != null) {
                            Material.Text(subtitle, null, MaterialColors.onSurfaceVariant, null, 0, composer);
                        }
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    });
                    composer.startReplaceGroup(extra != null ? 1 : 0);
                    if (extra != null) {
                        // Any object is shown by its string form, so 42 shows as "42".
                        Material.Text(String.valueOf(extra), null, MaterialColors.onSurfaceVariant, null, 0, composer);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(trailing != null ? 1 : 0);
                    // Trailing must be a composable Function2; it is called with this composer and
                    // zero changed flags.
                    if (trailing != null) {
                        ((Function2) trailing).invoke(composer, 0);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Centres a progress spinner within whatever area the caller's modifier gives it.
     */
    public static void loading(Modifier modifier, Composer composer, int changed) {
        Layouts.box(composer, modifier, Alignment.Center, (c, ch) -> {
            Material.CircularProgressIndicator(null, composer);
            return Unit.INSTANCE;
        });
    }
}
