// Stands in for kotlinx.coroutines.Dispatchers under its name in package unnamed: CONTEXT is the
// default dispatcher (read for the class's initialisation).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Dispatchers {
    public static final CoroutineContext CONTEXT = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
