// Stands in for a merged helper class under its shrunk name; its Compose members: J / K =
// stringResource (with format arguments), t / u = icons.
// Also stands in for a shrunk helper name that holds library calls: M is kotlin's
// ResultKt.throwOnFailure, g is ResultKt.createFailure, L is kotlinx-serialization's
// PluginExceptionsKt.throwMissingFieldException.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.ResultKt;

public class a71 {
    /** Icon caches of material-icons vectors built by their first user. */
    public static eo0 d;
    public static eo0 b;

    public static String J(int id, Composer composer) {
        return StringResources.stringResource(id, (Composer) composer);
    }

    public static String K(int id, Object[] args, Composer composer) {
        return StringResources.stringResource(id, args, (Composer) composer);
    }

    public static eo0 t() {
        return MaterialIcons.get("Outlined.Refresh");
    }

    public static eo0 u() {
        return UiResources.cameraIcon();
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void L(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
