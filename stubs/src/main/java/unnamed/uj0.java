// Stands in for kotlin.jvm.internal.Lambda (a function object of fixed arity) under a shrunk name.
package unnamed;

public abstract class uj0 {
}
