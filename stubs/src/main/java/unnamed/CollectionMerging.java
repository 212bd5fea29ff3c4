// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.CollectionsKt); hands on to the real library.
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionMerging {
    public static boolean addAll(Collection collection, Iterable items) {
        return CollectionsKt.addAll(collection, items);
    }
}
