// Stands in for a LazyVerticalGrid content block (Function1 of LazyGridScope).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface GridContent extends Function1 {
}
