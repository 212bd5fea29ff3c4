/* Restart of accountTitle (kind 2) with the same arguments. */
package unnamed;

public final class AccountTitleBlock implements jj0 {
    public final byte kind;
    public f81 modifier;
    public ui0 onClick;
    public byte flags;

    public AccountTitleBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        AppUiUtils.accountTitle(modifier, onClick, (jk0) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
