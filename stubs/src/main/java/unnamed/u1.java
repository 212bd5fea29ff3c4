// Stands in for a ComposeUiNode setter (Function2 of node and value) under its shrunk name.
package unnamed;

public interface u1 extends kotlin.jvm.functions.Function2 {
}
