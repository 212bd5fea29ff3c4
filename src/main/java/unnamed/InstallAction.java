/* Sets one state: 23 TRUE (open the install dialog), 24 and 26 FALSE (close a dialog), 25 null (close the room picker). */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InstallAction implements Function0 {
    public final byte kind;
    public MutableState state;

    public InstallAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
