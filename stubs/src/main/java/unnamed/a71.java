// Stands in for a shrunk helper name that holds library calls: M is kotlin's ResultKt.throwOnFailure,
// g is ResultKt.createFailure, L is kotlinx-serialization's PluginExceptionsKt.throwMissingFieldException.
package unnamed;

import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class a71 {
    private a71() {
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
