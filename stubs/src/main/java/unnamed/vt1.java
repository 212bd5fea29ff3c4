// Stands in for a shrunk kotlin-stdlib helper name: a(result) is kotlin's Result.exceptionOrNull.
package unnamed;

import kotlin.Result;

public final class vt1 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
