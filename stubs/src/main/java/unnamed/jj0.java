// Stands in for kotlin.jvm.functions.Function2 under its shrunk name (d = invoke).
package unnamed;

public interface jj0 extends kotlin.jvm.functions.Function2 {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
