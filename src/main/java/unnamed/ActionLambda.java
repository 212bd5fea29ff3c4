/*
 * Composable body whose target is set by field. Variant 0 calls ActionHandlers.onAction and any
 * other value calls ActionsKt.performAction, each with updateChangedFlags(1).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public TariffState target;
    public final byte variant;

    public ActionLambda(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TariffState target = this.target;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                ActionHandlers.onAction(target, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ActionsKt.performAction(target, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
