// Stands in for a shrunk kotlinx-coroutines helper name; km.q is kotlinx.coroutines.JobKt.ensureActive.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class km {
    public static void q(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
