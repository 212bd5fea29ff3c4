// Stands in for a merged helper class under its shrunk name; its Compose member a = Color(red,
// green, blue, alpha, colorSpace) as a packed colour.
package unnamed;

public class rn {
    public static long a(float red, float green, float blue, float alpha, gu1 colorSpace) {
        int argb = (Math.round(alpha * 255f) << 24) | (Math.round(red * 255f) << 16) | (Math.round(green * 255f) << 8)
                | Math.round(blue * 255f);
        return ComposeColors.fromArgb(argb);
    }

    /** The app's StatText composable under this merged name. */
    public static void h(String title, String value, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        StatTextKt.StatText(title, value, modifier, subtitle, composer, changed, defaults);
    }
}
