// Stands in for Function0 (an onClick) under a readable name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0 {
}
