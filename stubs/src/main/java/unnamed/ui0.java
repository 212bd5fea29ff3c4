// Stands in for kotlin.jvm.functions.Function0 under its shrunk name.
package unnamed;

public interface ui0 extends kotlin.jvm.functions.Function0 {
}
