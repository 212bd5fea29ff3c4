// Stands in for a shrunk kotlin-stdlib helper name; un.l is kotlin.io.CloseableKt.closeFinally.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class un {
    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
