/* Orders room names alphabetically, ignoring case. */
package unnamed;

import java.util.Comparator;

public final class RoomSorter implements Comparator {
    public final byte kind;

    public RoomSorter(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return String.CASE_INSENSITIVE_ORDER.compare((String) first, (String) second);
    }
}
