// Stands in for a shrunk kotlin-stdlib helper name; a71.M is kotlin.ResultKt.throwOnFailure.
package unnamed;

import kotlin.ResultKt;

public final class a71 {
    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
