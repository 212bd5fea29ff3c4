// Stands in for a shrunk kotlin-stdlib helper name (kotlin.collections.ArraysKt); hands on to the real library.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
