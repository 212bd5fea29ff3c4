// Stands in for a shrunk kotlin-stdlib name (kotlin.collections.EmptyList); hands on to the real library.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
