// Stands in for kotlin.NoWhenBranchMatchedException under its shrunk name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class cr extends NoWhenBranchMatchedException {
}
