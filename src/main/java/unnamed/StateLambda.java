/*
 * Writes its state: as a click (kinds 15 and 16, the device info screen's Restart and Remove rows)
 * it sets TRUE, opening the confirm dialog; as a text field's onValueChange it sets the new text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateLambda implements Callback, Function1 {
    public MutableState state;

    public StateLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
