/* 23: does nothing; 26: a new state holding false; 27: a new state holding null (rememberSaveable initialisers). */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyAction implements Function0 {
    public final byte kind;

    public EmptyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return StateUtils.mutableStateOf(Boolean.FALSE);
            case 27:
                return StateUtils.mutableStateOf(null);
            default:
                return Unit.INSTANCE;
        }
    }
}
