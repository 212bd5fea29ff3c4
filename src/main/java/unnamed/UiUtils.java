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
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntRange;

public final class UiUtils {
    private UiUtils() {
    }

    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        return new CoroutineScopeHolder(context);
    }

    /** The settings state: starts from the defaults until the store has been read. */
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, StateDefaults defaults) {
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

    /**
     * A labelled slider over range (label and the current value's text from valueLabel above it):
     * moving it updates that text, letting go calls onValueChangeFinished with the value. step is the
     * distance between stops (1 when defaulted, mask bit 8); a new value from the caller resets it.
     */
    public static void sliderRow(String label, int value, IntRange range, int step, boolean unused, Function1 valueLabel, Function1 onValueChangeFinished,
            Composer composer, int changed, int defaults) {
        int stepSize = (defaults & 8) != 0 || step <= 0 ? 1 : step;
        boolean reset = composer.changed(value);
        Object remembered = composer.rememberedValue();
        if (reset || remembered == ComposerMarkers.EMPTY) {
            remembered = new SnapshotMutableIntStateImpl(value);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableIntStateImpl current = (SnapshotMutableIntStateImpl) remembered;
        int stops = (range.getLast() - range.getFirst()) / stepSize;
        Layouts.column(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.padding(16f, 8f, 16f, 8f)), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
            Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(8f), Alignment.CenterVertically, (c3, ch3) -> {
                Material.Text(label, ElementsKt.weight(1f), ComposeColors.UNSPECIFIED, null, 0, composer);
                Material.Text((String) valueLabel.invoke(current.getIntValue()), null, MaterialColors.onSurfaceVariant, null, 0, composer);
                return Unit.INSTANCE;
            });
            Material.Slider(current.getIntValue(), v -> {
                int snapped = range.getFirst() + Math.round(((Float) v - range.getFirst()) / stepSize) * stepSize;
                current.setIntValue(Math.max(range.getFirst(), Math.min(range.getLast(), snapped)));
                return Unit.INSTANCE;
            }, null, range.getFirst(), range.getLast(), stops > 1 ? stops - 1 : 0, () -> onValueChangeFinished.invoke(current.getIntValue()), composer);
            return Unit.INSTANCE;
        });
    }
}
