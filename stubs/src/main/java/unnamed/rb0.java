// Stands in for kotlin.collections.EmptyList under its shrunk name: d is its INSTANCE.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class rb0 {
    public static final List d = CollectionsKt.emptyList();

    private rb0() {
    }
}
