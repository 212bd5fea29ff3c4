/* Orders room names alphabetically, ignoring case. */
package unnamed;

import java.util.Comparator;

public final class RoomSorter implements Comparator {
    /** The byte is the selector of the compiled class it was merged into. */
    public RoomSorter(byte kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return String.CASE_INSENSITIVE_ORDER.compare((String) first, (String) second);
    }
}
