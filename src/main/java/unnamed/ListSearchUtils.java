/*
 * Static helpers over two layouts: a flat int array where each node takes five ints, read and
 * updated at fixed offsets, and an ArrayList of ek0 entries binary-searched by their a field.
 * binarySearchSlot turns searchEntries' negative miss code into an insertion index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListSearchUtils {
    /**
     * The instanceof test fails only for null, which is reported through mt.b and de.e before null
     * is returned.
     */
    public static final m52 requireComposition(m52 what) {
        if (!(what instanceof m52)) {
            what = null;
        }
        if (what != null) {
            return what;
        } else {
            mt.b("Inconsistent composition");
            de.e();
            return null;
        }
    }

    // Each node occupies five consecutive ints.
    public static final int getNodeAnchor(int[] nodes, int index) {
        return nodes[(index * 5) + 3];
    }

    public static final int binarySearchSlot(ArrayList $this$binarySearchSlot, int search, int nodeSize) {
        int index = searchEntries($this$binarySearchSlot, search, nodeSize);
        return index >= 0 ? index : -index - 1;
    }

    public static final int searchEntries(ArrayList $this$binarySearch, int search, int nodeSize) {
        int low = 0;
        int high = $this$binarySearch.size() - 1;

        while (low <= high) {
            int mid = low + high >>> 1;
            int key = ((ek0) $this$binarySearch.get(mid)).a;
            // Negative keys are relative to the end.
            int value = key >= 0 ? key : key + nodeSize;
            int cmp = Intrinsics.compare(value, search);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        // A miss returns -(insertion point + 1): keys 2, 5, -1 with nodeSize 10 read as 2, 5, 9,
        // so searching 6 ends with low 2 and returns -3.
        return -(low + 1);
    }

    public static final int countNodeItems(int[] nodes, int index) {
        return nodes[5 * index + 4] + Integer.bitCount(nodes[5 * index + 1] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeIndex(int[] nodes, int index, int value) {
        // Keeps the top six bits of slot 1 and replaces the low 26 with value, which is ORed in
        // unmasked, so it must fit in 26 bits.
        nodes[5 * index + 1] = nodes[5 * index + 1] & -67108864 | value;
    }
}
