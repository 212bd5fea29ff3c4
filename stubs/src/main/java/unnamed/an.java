// Stands in for a merged helper class under its shrunk name; its Compose members: E = an icon,
// J = the Compose key of a KeyEvent.
package unnamed;

import android.view.KeyEvent;

public class an {
    public static ImageVector E() {
        return MaterialIcons.get("Outlined.ErrorOutline");
    }

    public static long J(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
    public static ImageVector D() {
        return MaterialIcons.get("Outlined.Sensors");
    }

    public static ImageVector G() {
        return MaterialIcons.get("Outlined.FileDownload");
    }
}
