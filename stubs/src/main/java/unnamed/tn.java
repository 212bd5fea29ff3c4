// Stands in for a shrunk helper name that holds material-icons getters and an icon cache.
package unnamed;

public class tn {
    /** Icon cache of material-icons' Outlined.FileUpload. */
    public static eo0 e;

    public static eo0 A() {
        return MaterialIcons.get("Outlined.Info");
    }
    public static eo0 B() {
        return MaterialIcons.get("Outlined.Power");
    }
}
