// Stands in for a merged shrunk kotlin-stdlib helper name; ArrayLists.listOf is CollectionsKt.listOf.
// Also: Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under another
// readable name (a merged helper class; this is its Compose member).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class ArrayLists {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static f81 materializeModifier(jk0 composer, f81 modifier) {
        return modifier;
    }
}
