// Stands in for kotlinx-serialization-json's Json under another name: DEFAULT is Json.Default,
// decode(text, serializer) is decodeFromString(serializer, text).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec();

    public Object decode(String text, DeserializationStrategy deserializer) {
        return Json.Default.decodeFromString(deserializer, text);
    }
}
