/* Content of statusCard (kind 3): the title and subtitle, then three text actions (primary, secondary, tertiary). */
package unnamed;

public final class StatusLineBlock implements jj0, kj0 {
    public String title;
    public String subtitle;
    public ui0 onPrimary;
    public ui0 onSecondary;
    public ui0 onTertiary;

    /** The byte is the selector of the compiled class it was merged into. */
    public StatusLineBlock(byte kind) {
    }

    @Override
    public Object d(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Material.Text(title, null, ComposeColors.UNSPECIFIED, null, 0, composer);
        Material.Text(subtitle, null, MaterialColors.onSurfaceVariant, null, 0, composer);
        Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.End, Alignment.CenterVertically, (c, ch) -> {
            for (ui0 action : new ui0[]{onTertiary, onSecondary, onPrimary}) {
                Material.IconButton(action, null, true, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                    Material.Icon(MaterialIcons.get(action == onPrimary ? "Outlined.Check" : action == onSecondary ? "Outlined.Refresh"
                            : "Outlined.Close"), null, null, ComposeColors.UNSPECIFIED, composer);
                    return kotlin.Unit.INSTANCE;
                }, composer);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object c(Object receiver, Object composer, Object changed) {
        return d(composer, changed);
    }
}
