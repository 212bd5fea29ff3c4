// Stands in for a shrunk kotlinx-serialization-json helper name; eu0.g is JsonElementKt.getJsonObject.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class eu0 {
    public static JsonObject g(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }
}
