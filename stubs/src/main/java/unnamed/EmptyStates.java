// Stands in for kotlin's EmptyList (emptyList()) under a readable name.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyStates {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyStates() {
    }
}
