// Stands in for a shrunk kotlin-stdlib helper name (kotlin.io.CloseableKt); hands on to the real library.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
