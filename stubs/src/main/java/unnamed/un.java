// Stands in for a merged helper class under its shrunk name; its Compose member d =
// LifecycleResumeEffect(key, effects).
// Also stands in for a shrunk helper name that holds library calls: l is
// kotlin.io.CloseableKt.closeFinally, y is kotlin's LazyKt.lazy(mode, initializer), the result seen as
// ay0, F is kotlin.io.FilesKt.readBytes.
package unnamed;

import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class un {
    public static void d(Object key, Function1 effects, Composer composer, int changed) {
        Effects.LifecycleResumeEffect(key, effects, composer);
    }
    public static ImageVector r() {
        return MaterialIcons.get("Filled.KeyboardArrowDown");
    }

    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static ay0 y(LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(mode, initializer);
        return new ay0() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static byte[] F(File file) throws IOException {
        return FilesKt.readBytes(file);
    }
}
