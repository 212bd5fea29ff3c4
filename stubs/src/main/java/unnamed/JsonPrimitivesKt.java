// Stands in for kotlinx-serialization-json's JsonElementKt under a readable name: primitiveOf is
// JsonPrimitive(String).
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitivesKt {
    private JsonPrimitivesKt() {
    }

    public static JsonPrimitive primitiveOf(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
