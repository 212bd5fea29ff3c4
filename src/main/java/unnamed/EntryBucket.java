/*
 * Mutable holder that pairs an insertion-ordered map of entries with a scope.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryBucket {
    public LinkedHashMap entries;
    public PetalsOwner scope;
}
