// Stands in for kotlin.collections.CollectionsKt under a shrunk name: p0 firstOrNull, u0
// joinToString (mask 62: separator only), C0 sortedWith, l0 distinct, y0 plus.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class tp {
    private tp() {
    }

    public static Object p0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...",
                transform);
    }

    public static List C0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List l0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static java.util.ArrayList y0(Collection first, Iterable second) {
        return (java.util.ArrayList) CollectionsKt.plus(first, second);
    }

    /** getOrNull(index) of a list: null outside 0..size-1. */
    public static Object q0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** first() of a list. */
    public static Object o0(List list) {
        return CollectionsKt.first(list);
    }
}
