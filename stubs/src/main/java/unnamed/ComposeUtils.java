// Stands in for a merged helper class under a readable name; its members: areEqual
// (kotlin Intrinsics) and button (material3 TextButton).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public class ComposeUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                              Object border, Object content, Composer composer, int changed, int defaults) {
        ActionButtons.ActionButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
