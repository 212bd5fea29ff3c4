// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.ArraysKt); hands on to the real library.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ve {
    public static byte[] X(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static byte[] i0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
