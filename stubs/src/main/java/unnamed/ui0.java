// Stands in for kotlin.jvm.functions.Function0 under its shrunk name: a() is invoke().
package unnamed;

public interface ui0 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
