// Stands in for a shrunk helper name: lazy is kotlin's LazyKt.lazy(mode, initializer).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFunctions {
    private LazyFunctions() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void itemWithKey(Object key, int index, vz0 state, ComposableLambda content, Composer composer, int changed) {
    }

    /** The app's Wi-Fi address reader (LocalAddress.wifiAddress) under this merged name. */
    public static java.net.Inet4Address wifiAddress(android.content.Context context) {
        return LocalAddress.wifiAddress(context);
    }
}
