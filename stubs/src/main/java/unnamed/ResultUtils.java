// Stands in for a merged helper class under a readable name; its Compose members are
// stringResource (with and without format arguments).
package unnamed;

import kotlin.ResultKt;

public class ResultUtils {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return StringResources.stringResource(id, args, composer);
    }

    public static String J(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static Object wrap(Object value) {
        return value;
    }

    /** kotlin's ResultKt.createFailure, as ResultKt.createFailure. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
