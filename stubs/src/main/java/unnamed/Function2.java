// Stands in for kotlin.jvm.functions.Function2 under a readable name.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
