// Stands in for a merged helper class under its shrunk name; its Compose members: C = set the
// composite key hash, q / H / N = Snapshot current / makeCurrent /
// restoreCurrent (no snapshots here), c = material3 PullToRefreshBox.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class r61 {
    public static void C(Composer composer, int hash) {
    }

    public static y52 q() {
        return null;
    }

    public static y52 H(y52 snapshot) {
        return null;
    }

    public static void N(y52 snapshot, y52 previous, Function1 readObserver) {
    }

    /** material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    public static void c(boolean isRefreshing, Function0 onRefresh, Modifier modifier, Object state, Object contentAlignment, Object indicator,
                         ComposableLambda content, Composer composer, int changed) {
        Material.PullToRefreshBox(isRefreshing, onRefresh, modifier, content, composer);
    }
    public static ImageVector A() {
        return MaterialIcons.get("Outlined.ToggleOn");
    }

    /** Icon cache of Outlined.MeetingRoom. */
    public static ImageVector a;
}
