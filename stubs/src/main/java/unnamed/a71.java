// Stands in for a merged helper class under its shrunk name; its Compose members: J / K =
// stringResource (with format arguments), t / u = icons.
package unnamed;

public class a71 {
    /** Icon caches of material-icons vectors built by their first user. */
    public static eo0 d;
    public static eo0 b;

    public static String J(int id, jk0 composer) {
        return StringResources.stringResource(id, (Composer) composer);
    }

    public static String K(int id, Object[] args, jk0 composer) {
        return StringResources.stringResource(id, args, (Composer) composer);
    }

    public static eo0 t() {
        return MaterialIcons.get("Outlined.Refresh");
    }

    public static eo0 u() {
        return MaterialIcons.get("Outlined.Videocam");
    }
}
