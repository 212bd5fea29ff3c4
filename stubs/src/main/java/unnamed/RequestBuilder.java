// Stands in for a merged shrunk helper of kotlin-stdlib / kotlinx-serialization-json outlines:
// join is string concatenation, putString(value, map, key) puts a JsonPrimitive under key.
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;

public final class RequestBuilder {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static void putString(String value, Map map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
