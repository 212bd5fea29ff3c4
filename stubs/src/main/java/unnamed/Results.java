// Stands in for a shrunk kotlin-stdlib helper name (kotlin.ResultKt); hands on to the real library.
package unnamed;

import kotlin.ResultKt;

public final class Results {
    /** A kotlin.Result.Failure holding thrown. */
    public static Object createFailure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }
}
