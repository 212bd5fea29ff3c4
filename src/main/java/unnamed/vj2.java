/* The app's settings row (SettingsRows.item = Panels.listItem) under its shrunk name f. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class vj2 {
    private vj2() {
    }

    public static void f(String title, String subtitle, ImageVector icon, long titleColor, long tint, boolean primary, Object value,
            Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        SettingsRows.item(title, subtitle, icon, titleColor, tint, primary, value, onClick, trailing, composer, changed, defaults);
    }
}
