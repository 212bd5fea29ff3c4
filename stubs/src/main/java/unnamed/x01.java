// Stands in for kotlin.LazyThreadSafetyMode under its shrunk name.
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class x01 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private x01() {
    }
}
