// Stands in for kotlin's EmptyMap (emptyMap()) under a readable name.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyUiState {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyUiState() {
    }
}
