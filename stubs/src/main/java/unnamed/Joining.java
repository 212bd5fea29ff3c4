// Stands in for kotlin.collections.CollectionsKt.joinToString$default under a readable name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionOps.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
