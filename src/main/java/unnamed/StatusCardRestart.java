/* Restart of statusCard (kind 0) with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StatusCardRestart implements Function2 {
    public String title;
    public String subtitle;
    public Function0 onPrimary;
    public Function0 onSecondary;
    public Function0 onTertiary;
    public int flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public StatusCardRestart(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUiUtils.statusCard(title, subtitle, onPrimary, onSecondary, onTertiary, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
