// Stands in for a merged helper class under its shrunk name: kotlin's coerceIn (k for floats, l for
// ints), a material-icons getter (s) and an icon cache (d).
package unnamed;

public class b81 {
    public static ImageVector d;

    public static float k(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int l(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static ImageVector s() {
        return MaterialIcons.get("Outlined.Power");
    }

    public static void y(e81 node) {
    }
}
