// Stands in for a merged helper class under a readable name; its Compose members are
// stringResource (with and without format arguments).
package unnamed;

public class ResultUtils {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return StringResources.stringResource(id, args, composer);
    }

    public static String J(int id, Composer composer) {
        return StringResources.stringResource(id, (Composer) composer);
    }

    public static Object wrap(Object value) {
        return value;
    }

    /** kotlin's ResultKt.createFailure, as a71.g. */
    public static Object createFailure(Throwable exception) {
        return a71.g(exception);
    }
}
