// Stands in for a shrunk kotlin-stdlib helper name: unreachable() and reportUnreachable() throw kotlin's NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorLog {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        unreachable();
    }

    /** kotlin's NoWhenBranchMatchedException, as de.m. */
    public static void m() {
        de.m();
    }
}
