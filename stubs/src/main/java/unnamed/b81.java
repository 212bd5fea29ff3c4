// Stands in for a shrunk helper name that holds a material-icons getter (s), an icon cache (d)
// and a node step (y).
package unnamed;

public class b81 {
    public static ImageVector d;

    public static ImageVector s() {
        return MaterialIcons.get("Outlined.Power");
    }

    public static void y(e81 node) {
    }
}
