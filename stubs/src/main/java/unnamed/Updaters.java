// Stands in for androidx.compose.runtime.Updater (set a value on the current node) under a
// readable name.
package unnamed;

import kotlin.jvm.functions.Function2;

public class Updaters {
    /** The cache of material-icons' Outlined.Router, built once by its first user. */
    public static ImageVector routerIcon;

    public static void set(Function2 setter, Composer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** The composite key hash is not kept on views. */
    public static void checkKeyHash(Composer composer) {
    }
}
