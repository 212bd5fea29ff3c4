// Stands in for a shrunk helper name: j is kotlinx-serialization's empty serializer array
// (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ms0 {
    public static final KSerializer[] j = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ms0() {
    }
}
