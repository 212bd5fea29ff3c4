// Stands in for androidx.compose.material3.IconKt under its shrunk name (a = Icon).
package unnamed;

public class ao0 {
    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
