// Stands in for a shrunk kotlin-stdlib helper name: unreachable() throws kotlin's NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorLog {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
