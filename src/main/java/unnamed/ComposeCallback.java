/* Kind 0 flips its Boolean state (the password's show / hide); kinds 3, 10 and 11 set it FALSE (a dialog button that closes it). */
package unnamed;

import kotlin.Unit;

public final class ComposeCallback implements Task {
    public final byte kind;
    public MutableState visibleState;

    public ComposeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 0) {
            visibleState.setValue(!((Boolean) visibleState.getValue()));
        } else {
            visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
