/* The texts of the dialog buttons (Helpers.ButtonStyle 0 "Cancel", CoroutineUtils.DefaultShape 1 "OK", CoroutineUtils.DefaultColors 2 "Close"). */
package unnamed;

import com.raldevex.tapoctrl.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Implements both the two-argument and the receiver-taking three-argument function, so one
 * instance fits a plain composable slot or a scoped one; the receiver is dropped and both draw the
 * same text.
 */
public final class ButtonLabels implements Function2, Function3 {
    public final byte kind;

    public ButtonLabels(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind but 0 or 1 falls through to Close, so an unknown byte shows Close rather than
        // failing.
        int id = kind == 0 ? R.string.button_cancel : kind == 1 ? R.string.button_ok : R.string.button_close;
        Material.Text(ResultUtils.stringResource(id, (Composer) composer), null, ComposeColors.UNSPECIFIED, null, 0, (Composer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
