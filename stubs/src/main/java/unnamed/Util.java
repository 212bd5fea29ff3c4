// Stands in for a merged shrunk helper holding code the shrinker outlined (kotlin-stdlib /
// kotlinx-serialization-json): putString(value, map, key) puts a JsonPrimitive (JsonNull for a
// null value) under key, concat is string concatenation.
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;

public final class Util {
    public static void putString(String value, Map map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
