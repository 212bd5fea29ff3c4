// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under another readable
// name (a merged helper class; this is its Compose member).
// Also stands in for a merged shrunk kotlin-stdlib helper name; ArrayLists.listOf is
// CollectionsKt.listOf.
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public class ArrayLists {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
