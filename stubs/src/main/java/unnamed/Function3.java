// Stands in for kotlin.jvm.functions.Function3 under a readable name.
package unnamed;

public interface Function3 extends kotlin.jvm.functions.Function3 {
}
