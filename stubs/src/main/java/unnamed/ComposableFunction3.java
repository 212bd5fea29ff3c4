// Stands in for kotlin.jvm.functions.Function3 (a composable body with a receiver) under a readable name.
package unnamed;

public interface ComposableFunction3 extends Function3 {
}
