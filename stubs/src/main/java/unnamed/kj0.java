// Stands in for kotlin.jvm.functions.Function3 under its shrunk name (c = invoke).
package unnamed;

public interface kj0 extends kotlin.jvm.functions.Function3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
