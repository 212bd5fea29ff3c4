/* Restarts: kind 12 infoBanner(first = text, second = icon), kind 15 emptyStartDialog(first = onDismiss, second = onConfirm). */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds the arguments of one composable call so the call can be replayed later; kind picks the
 * call and first and second hold its arguments.
 */
public final class EmptyStateBlock implements Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public int flags;

    public EmptyStateBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved flags with bit 0 set are passed through updateChangedFlags and become the
        // replay's changed flags; the changed argument passed in is not read.
        int flags = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        if (kind == 12) {
            AppUiUtils.infoBanner((String) first, (ImageVector) second, (Composer) composer, flags);
        } else {
            AppUiUtils.emptyStartDialog((Function0) first, (Function0) second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
