// Stands in for a shrunk kotlinx-coroutines name: DEFAULT is Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getIO();
}
