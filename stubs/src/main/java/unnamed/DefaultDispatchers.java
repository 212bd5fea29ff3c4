// Stands in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) under a readable name.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatchers {
    public static final CoroutineDispatcher DISPATCHER = kotlinx.coroutines.Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}
