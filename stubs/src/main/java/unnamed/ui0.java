// Stands in for kotlin.jvm.functions.Function0 under its shrunk name: a() is invoke().
package unnamed;

public interface ui0 extends kotlin.jvm.functions.Function0 {
    default Object a() {
        return invoke();
    }
}
