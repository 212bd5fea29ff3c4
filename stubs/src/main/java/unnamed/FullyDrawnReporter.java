// Stands in for androidx.activity's ReportFullyDrawnExecutorImpl: runs what it is given on the
// main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class FullyDrawnReporter implements Executor {
    public ComponentActivity activity;
    public long deadline;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
