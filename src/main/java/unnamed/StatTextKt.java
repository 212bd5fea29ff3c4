/* One stat cell (rn.h): a small muted title, the value in a large style, and an optional muted line under it. */
package unnamed;

import kotlin.Unit;

public final class StatTextKt {
    private StatTextKt() {
    }

    /**
     * A null modifier becomes the empty Modifier; either way padding of 16, 12, 16, 12 is added
     * and the texts stand 4 apart.
     */
    public static void StatText(String title, String value, Modifier modifier, String subtitle, Composer composer, int changed,
            int defaults) {
        // All three text styles come from the one typography object read from TypographyKey.
        li2 typography = (li2) composer.consume(TypographyKey.INSTANCE);
        Layouts.column(composer, (modifier != null ? modifier : ModifierCompanion.INSTANCE).then(ElementsKt.padding(16f, 12f, 16f, 12f)),
                Arrangement.spacedBy(4f), Alignment.Start, (c, ch) -> {
                    Material.Text(title, null, MaterialColors.onSurfaceVariant, typography.labelStyle, 0, composer);
                    Material.Text(value, null, ComposeColors.UNSPECIFIED, typography.f, 0, composer);
                    // The group key is 1 with a subtitle and 0 without, which keeps the optional
                    // line in its own group.
                    composer.startReplaceGroup(subtitle != null ? 1 : 0);
                    if (subtitle != null) {
                        Material.Text(subtitle, null, MaterialColors.onSurfaceVariant, typography.l, 0, composer);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                });
    }
}
