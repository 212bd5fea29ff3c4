// Stands in for kotlin.SynchronizedLazyImpl (lazy { ... }) under a readable name.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Unlike SynchronizedLazyImpl, gives no toString showing the value or uninitialized state.
 */
public class LazyHolder implements kotlin.Lazy {
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
