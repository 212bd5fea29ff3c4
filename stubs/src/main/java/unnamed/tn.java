// Stands in for a shrunk helper name that holds material-icons getters and an icon cache.
package unnamed;

public class tn {
    /** Icon cache of material-icons' Outlined.FileUpload. */
    public static ImageVector e;

    public static ImageVector A() {
        return MaterialIcons.get("Outlined.Info");
    }
    public static ImageVector B() {
        return MaterialIcons.get("Outlined.Power");
    }
}
