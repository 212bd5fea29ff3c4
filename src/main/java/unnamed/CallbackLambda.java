/* An arrange row's move button (kind 1 up, 2 down): calls its callback. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackLambda implements Function0 {
    public Function0 callback;

    public CallbackLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
