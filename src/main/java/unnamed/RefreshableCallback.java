/*
 * Declares a callback combining iv0 and Function1 with a refresh operation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RefreshableCallback extends iv0, Function1 {

	void refresh();
}
