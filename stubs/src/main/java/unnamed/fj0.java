// Stands in for kotlin.jvm.functions.Function1 under its shrunk name (g = invoke).
package unnamed;

public interface fj0 extends kotlin.jvm.functions.Function1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
