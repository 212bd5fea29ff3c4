// Stands in for a shrunk kotlinx-serialization-json name; gu0.a is the JsonElement serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class gu0 {
    public static final KSerializer<JsonElement> a = JsonElement.Companion.serializer();
}
