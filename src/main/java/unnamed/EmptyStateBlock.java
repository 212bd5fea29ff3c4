/* Restarts: kind 12 infoBanner(first = text, second = icon), kind 15 emptyStartDialog(first = onDismiss, second = onConfirm). */
package unnamed;

public final class EmptyStateBlock implements jj0 {
    public final byte kind;
    public Object first;
    public Object second;
    public int flags;

    public EmptyStateBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        int flags = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        if (kind == 12) {
            AppUiUtils.infoBanner((String) first, (eo0) second, (jk0) composer, flags);
        } else {
            AppUiUtils.emptyStartDialog((ui0) first, (ui0) second, (jk0) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
