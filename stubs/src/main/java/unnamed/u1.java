// Stands in for a ComposeUiNode setter (Function2 of node and value) under its shrunk name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface u1 extends Function2 {
}
