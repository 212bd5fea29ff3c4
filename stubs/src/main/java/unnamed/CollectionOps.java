// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.CollectionsKt); hands on to the real library.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionOps {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** joinToString with the arguments left null at their defaults; defaults is the call's default-argument mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    public static java.util.ArrayList plus(Collection first, Iterable second) {
        return (java.util.ArrayList) CollectionsKt.plus(first, second);
    }

    public static boolean addAll(Collection collection, Iterable items) {
        return CollectionsKt.addAll(collection, items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List rangeToList(Iterable range) {
        return CollectionsKt.toList(range);
    }
}
