// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.CollectionsKt); hands on to the real library.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List of(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List single(Object item) {
        return CollectionsKt.listOf(item);
    }
}
