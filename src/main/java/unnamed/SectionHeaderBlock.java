/* Restart of labeledToggle (kind 0) with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SectionHeaderBlock implements Function2 {
    public String label;
    public boolean checked;
    public Function0 onClick;
    public int flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public SectionHeaderBlock(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUiUtils.labeledToggle(label, checked, onClick, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
