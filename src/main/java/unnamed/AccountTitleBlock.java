/* Restart of accountTitle (kind 2) with the same arguments. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AccountTitleBlock implements Function2 {
    public Modifier modifier;
    public Function0 onClick;
    public byte flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public AccountTitleBlock(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUiUtils.accountTitle(modifier, onClick, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
