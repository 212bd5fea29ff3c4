/*
 * The app scope's handler for a coroutine that fails with nobody waiting for it: kind 0 logs the
 * failure, so one failed job neither crashes the app nor (with the scope's plain job) goes unseen.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /** The byte is the selector of the compiled class it was merged into. */
    public CoroutineErrorHandler(byte kind) {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("TapoCtrl", "background job failed", exception);
    }
}
