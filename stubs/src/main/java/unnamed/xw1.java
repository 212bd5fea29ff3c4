// Stands in for androidx.collection's ScatterMap EmptyGroup under its shrunk name (a).
package unnamed;

public class xw1 {
    public static final long[] a = {0x8080808080808080L, -1L};
}
