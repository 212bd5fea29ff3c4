/* The bodies of AppUiUtils' warning (16), refresh (17) and info (18) icon lambdas. */
package unnamed;

public final class EntryFactory implements jj0, kj0 {
    public final byte kind;

    public EntryFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        String name = kind == 16 ? "Outlined.Warning" : kind == 17 ? "Outlined.Refresh" : "Outlined.Info";
        Material.Icon(MaterialIcons.get(name), null, null, ComposeColors.UNSPECIFIED, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object c(Object receiver, Object composer, Object changed) {
        return d(composer, changed);
    }
}
