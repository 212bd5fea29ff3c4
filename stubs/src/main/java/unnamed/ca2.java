// Stands in for kotlin.SynchronizedLazyImpl under its shrunk name.
package unnamed;

public class ca2 extends LazyHolder {
    public ca2(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
