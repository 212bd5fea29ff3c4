// Stands in for kotlin.SynchronizedLazyImpl under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ca2 extends LazyHolder {
    public ca2(Function0 initializer) {
        super(initializer);
    }
}
