/* The bodies of AppUiUtils' warning (16), refresh (17) and info (18) icon lambdas. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class EntryFactory implements Function2, Function3 {
    public final byte kind;

    public EntryFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind other than 16 or 17 falls to the info icon, so 18 and any other value draw
        // Outlined.Info.
        String name = kind == 16 ? "Outlined.Warning" : kind == 17 ? "Outlined.Refresh" : "Outlined.Info";
        // The icon is drawn with no content description.
        Material.Icon(MaterialIcons.get(name), null, null, ComposeColors.UNSPECIFIED, (Composer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // The three-argument form ignores its receiver and draws the same icon, so one instance
        // fits both slot shapes.
        return invoke(composer, changed);
    }
}
