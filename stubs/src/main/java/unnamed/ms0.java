// Stands in for a merged helper class under its shrunk name; its Compose members: p =
// rememberCoroutineScope, d = DisposableEffect, g = LaunchedEffect, B = rememberScrollState,
// D = verticalScroll, w / G = window-inset paddings, n = bundleOf, v = an icon cache.
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class ms0 {
    public static ImageVector v;

    public static CoroutineScope p(Composer composer) {
        return new CompositionScope();
    }

    public static void d(Object key, Function1 effect, Composer composer) {
        Effects.DisposableEffect(new Object[]{key}, effect, composer);
    }

    public static void g(Function2 block, Composer composer, Object key) {
        Effects.LaunchedEffect(new Object[]{key}, block, composer);
    }

    public static ScrollState B(Composer composer) {
        return (ScrollState) composer.remember(ScrollState::new);
    }

    public static Modifier D(Modifier modifier, ScrollState state, boolean enabled) {
        // The scroll state and enabled flag are ignored here, unlike Compose's verticalScroll,
        // which scrolls by that state.
        return modifier.then(ElementsKt.verticalScroll());
    }

    /**
     * Adds no inset padding, unlike Compose's window-inset paddings; G below does the same.
     */
    public static Modifier w(Modifier modifier) {
        return modifier;
    }

    public static Modifier G(Modifier modifier) {
        return modifier;
    }

    /**
     * Keeps only String, Int, Boolean and Bundle values and silently drops others, whereas
     * androidx bundleOf takes more types and throws on unsupported ones.
     */
    public static Bundle n(Object[] pairs) {
        Bundle bundle = new Bundle();
        for (Object pair : pairs) {
            if (pair instanceof kotlin.Pair) {
                Object value = ((kotlin.Pair) pair).getSecond();
                String key = (String) ((kotlin.Pair) pair).getFirst();
                if (value == null) {
                    bundle.putString(key, null);
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Bundle) {
                    bundle.putBundle(key, (Bundle) value);
                }
            }
        }
        return bundle;
    }

}
