/* Restart of accountTitle (kind 2) with the same arguments. */
package unnamed;

public final class AccountTitleBlock implements jj0 {
    public f81 modifier;
    public ui0 onClick;
    public byte flags;

    /** The byte is the selector of the compiled class it was merged into. */
    public AccountTitleBlock(byte kind) {
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.accountTitle(modifier, onClick, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
