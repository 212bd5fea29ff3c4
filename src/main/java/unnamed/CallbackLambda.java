/* An arrange row's move button (kind 1 up, 2 down): calls its callback. */
package unnamed;

public final class CallbackLambda implements ui0 {
    public ui0 callback;

    public CallbackLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
