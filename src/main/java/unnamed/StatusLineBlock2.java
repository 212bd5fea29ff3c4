/* Restart of statusCard (kind 0) with the same arguments. */
package unnamed;

public final class StatusLineBlock2 implements jj0 {
    public String title;
    public String subtitle;
    public ui0 onPrimary;
    public ui0 onSecondary;
    public ui0 onTertiary;
    public int flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public StatusLineBlock2(byte kind) {
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.statusCard(title, subtitle, onPrimary, onSecondary, onTertiary, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
