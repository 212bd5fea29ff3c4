// Stands in for a merged shrunk kotlin-stdlib helper name; ArrayLists.listOf is CollectionsKt.listOf.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayLists {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
