// Stands in for androidx.compose.runtime's RememberedCoroutineScope (rememberCoroutineScope): a
// scope on the main thread whose job is cancelled when it leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;

public final class CompositionScope implements CoroutineScope, RememberObserver {
    private final Job job = JobKt.Job(null);
    private final CoroutineContext context = job.plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }

    @Override
    public void onAbandoned() {
        job.cancel(null);
    }
}
