// Stands in for a merged helper class under a readable name; its Compose members are
// stringResource (string, stringWithArgs) and the material camera icon (cameraIcon, which a71.u names
// too).
package unnamed;

public class UiResources {
    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringWithArgs(int id, Object[] args, Composer composer) {
        return StringResources.stringResource(id, args, composer);
    }

    public static ImageVector cameraIcon() {
        return MaterialIcons.get("Outlined.Videocam");
    }
}
