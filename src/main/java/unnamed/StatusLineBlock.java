/* Content of statusCard (kind 3): the title and subtitle, then three text actions (primary, secondary, tertiary). */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StatusLineBlock implements Function2, Function3 {
    public String title;
    public String subtitle;
    public Function0 onPrimary;
    public Function0 onSecondary;
    public Function0 onTertiary;

    /** The byte is the selector of the compiled class it was merged into. */
    public StatusLineBlock(byte kind) {
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // The title takes the default colour and the subtitle is muted; the action row below spans
        // the full width.
        Material.Text(title, null, ComposeColors.UNSPECIFIED, null, 0, composer);
        Material.Text(subtitle, null, MaterialColors.onSurfaceVariant, null, 0, composer);
        Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.End, Alignment.CenterVertically, (c, ch) -> {
            // Actions are laid out tertiary, secondary, primary against the end, so primary comes
            // last, at the end.
            for (Function0 action : new Function0[]{onTertiary, onSecondary, onPrimary}) {
                Material.IconButton(action, null, true, (Function2) (c2, ch2) -> {
                    // The icon is picked by identity, primary first: if onSecondary is the same
                    // object as onPrimary, both its buttons show Check, and any action matching
                    // neither shows Close.
                    Material.Icon(MaterialIcons.get(action == onPrimary ? "Outlined.Check" : action == onSecondary ? "Outlined.Refresh"
                            : "Outlined.Close"), null, null, ComposeColors.UNSPECIFIED, composer);
                    return Unit.INSTANCE;
                }, composer);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * The three-argument form drops its receiver and composes the same content, so the block also
     * fits a slot with a scope receiver.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
