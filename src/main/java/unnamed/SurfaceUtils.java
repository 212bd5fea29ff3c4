/*
 * The app's surface pieces: a full-width button with a leading icon (wideButton), a card that is
 * clickable when given a click action (card) and a list row with an icon, a title and an optional
 * subtitle (listRow).
 * A set bit in defaults means "use the default" for that parameter, as in the compiled callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    /** Button: label after an optional icon; bit 16 of defaults keeps it enabled. */
    public static void wideButton(String label, Function0 onClick, Modifier modifier, ImageVector icon, boolean enabled, long containerColor,
            long contentColor, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(ElementsKt.fill(1f, 0f));
        Material.Button(onClick, chain, isEnabled, (Function2) (c1, ch) -> {
            if (icon != null) {
                Material.Icon(icon, null, ElementsKt.padding(0f, 0f, 8f, 0f), ComposeColors.UNSPECIFIED, composer);
            }
            Material.Text(label, null, ComposeColors.UNSPECIFIED, null, 0, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** Card around content, padded 16 unless a padding is given; a tap calls onClick when there is one. */
    public static void card(Modifier modifier, Function0 onClick, PaddingValues contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        Modifier padding = contentPadding != null ? contentPadding.asPadding() : ElementsKt.padding(16f, 16f, 16f, 16f);
        Material.Card(modifier, onClick, (Function2) (c1, ch) -> {
            Layouts.column(composer, padding, Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                ((Function2) content).invoke(composer, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
    }

    /** List row: icon, title and subtitle, the whole row answering onClick. */
    public static void listRow(String text, Modifier modifier, String subtitle, Function0 onClick, ImageVector icon, Composer composer, int changed,
            int defaults) {
        Panels.listItem(text, subtitle, icon, 0L, 0L, false, null, onClick == null ? null : onClick::invoke, null,
                composer, 0, 0);
    }
}
