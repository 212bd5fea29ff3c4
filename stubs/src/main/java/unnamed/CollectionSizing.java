// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.CollectionsKt); hands on to the real library.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizing {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
