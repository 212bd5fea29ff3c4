// Stands in for a shrunk kotlin-stdlib helper name; ve.X is kotlin.collections.ArraysKt.copyOfRange, ve.i0 is plus, ve.o0 asList.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ve {
    public static byte[] X(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] i0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static java.util.List o0(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** listOfNotNull(vararg elements). */
    public static java.util.List b0(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
