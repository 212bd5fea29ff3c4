// Stands in for a merged helper class under its shrunk name; its Compose member d =
// LifecycleResumeEffect(key, effects).
// Also stands in for a shrunk helper name: y is kotlin's LazyKt.lazy(mode, initializer), the result
// seen as ay0.
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class un {
    public static void d(Object key, Function1 effects, Composer composer, int changed) {
        Effects.LifecycleResumeEffect(key, effects, composer);
    }
    public static ImageVector r() {
        return MaterialIcons.get("Filled.KeyboardArrowDown");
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

}
