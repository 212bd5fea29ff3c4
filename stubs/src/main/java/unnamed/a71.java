// Stands in for a shrunk helper name that holds material-icons getters (t, u) and icon caches.
package unnamed;

public class a71 {
    /** Icon caches of material-icons vectors built by their first user. */
    public static ImageVector d;
    public static ImageVector b;

    public static ImageVector t() {
        return MaterialIcons.get("Outlined.Refresh");
    }

    public static ImageVector u() {
        return UiResources.cameraIcon();
    }
}
