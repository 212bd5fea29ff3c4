/* Restart of statusCard (kind 0) with the same arguments. */
package unnamed;

public final class StatusLineBlock2 implements jj0 {
    public final byte kind;
    public String title;
    public String subtitle;
    public ui0 onPrimary;
    public ui0 onSecondary;
    public ui0 onTertiary;
    public int flags;

    public StatusLineBlock2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.statusCard(title, subtitle, onPrimary, onSecondary, onTertiary, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
