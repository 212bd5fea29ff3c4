/*
 * Reads of optional fields from JSON objects in device replies.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonFields {
    // The text of a primitive under key; null when the object is null, the key is missing, or
    // its value is JSON null, an object or an array.
    public static String getString(JsonObject object, String key) {
        JsonElement value = object != null ? object.get(key) : null;
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }
}
