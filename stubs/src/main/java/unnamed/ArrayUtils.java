// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.ArraysKt); hands on to the real library.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
