// Stands in for a merged helper class under a readable name; its Compose members are
// stringResource (string, stringWithArgs).
package unnamed;

public class UiResources {
    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringWithArgs(int id, Object[] args, Composer composer) {
        return StringResources.stringResource(id, args, composer);
    }
}
