// Stands in for a shrunk helper name that holds material-icons getters (t, u) and icon caches.
package unnamed;

public class a71 {
    /** Icon caches of material-icons vectors built by their first user. */
    public static eo0 d;
    public static eo0 b;

    public static eo0 t() {
        return MaterialIcons.get("Outlined.Refresh");
    }

    public static eo0 u() {
        return UiResources.cameraIcon();
    }
}
