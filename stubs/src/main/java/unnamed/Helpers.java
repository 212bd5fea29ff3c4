// Stands in for a merged helper class under a readable name; its Compose member is Surface, the
// content root of a dialog window (a box with the content).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class Helpers {
    public static void Surface(Modifier modifier, Object content, Composer composer, int changed) {
        Layouts.box(composer, modifier, Alignment.TopStart, Layouts.withReceiver(content, BoxScope.INSTANCE));
    }

    /** The app's "Cancel" button text (ButtonLabels kind 0). */
    public static final ComposableLambda ButtonStyle = new ComposableLambda(-1581361553, false, new ButtonLabels((byte) 0));

    /** The app's subnet scan (SubnetScan.start) under this merged name. */
    public static void startScan(ScanCallbacks found, CoroutineScope scope, MutableState scanning, IpProvider handle,
            MutableState finished, MutableState progress, AppComponents components, MutableState job,
            java.util.ArrayList targets, java.net.Inet4Address broadcast, long timeout) {
        SubnetScan.start(found, scope, scanning, handle, finished, progress, components, job, targets, broadcast, timeout);
    }
}
