/*
 * A merged helper class: createScope and stateIn hand on to kotlinx-coroutines
 * (CoroutineScope(context), Flow.stateIn); errorMessage and showToast are the app's own.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class UiUtils {
    private UiUtils() {
    }

    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        return new CoroutineScopeHolder(context);
    }

    /** The settings state: starts from the defaults until the store has been read. */
    public static StateFlow stateIn(Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, StateDefaults defaults) {
        return FlowKt.stateIn(flow, scope, started, defaults.settings);
    }

    /** What went wrong, for a message: the error's own text, or its kind when it has none. */
    public static String errorMessage(Context context, Throwable error) {
        String message = error.getMessage();
        return message != null && !message.isEmpty() ? message : error.getClass().getSimpleName();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void requireDecoder(kotlinx.serialization.encoding.Decoder decoder) {
    }

    public static void requireEncoder(kotlinx.serialization.encoding.Encoder encoder) {
    }
}
