// Stands in for a merged shrunk helper holding code the shrinker outlined (kotlin-stdlib /
// kotlinx-serialization-json): join is string concatenation, putString(value, map, key) puts a
// JsonPrimitive under key; the hash steps ((accumulator + value) * factor) and StringBuilder appends
// come from data-class hashCode and toString.
// Its Compose stand-in members: moveTo = PathBuilder().moveTo(x, y) and combine = the hash step of
// a value class field.
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;

public class RequestBuilder {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static void putString(String value, Map map, String key) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static int combineHash(int accumulator, int factor, String value) {
        return (accumulator + value.hashCode()) * factor;
    }

    public static int combineIntHash(int value, int accumulator, int factor) {
        return (accumulator + value) * factor;
    }

    public static int hashWith(int accumulator, int factor, String value) {
        return combineHash(accumulator, factor, value);
    }

    public static int hashWithInt(int value, int accumulator, int factor) {
        return combineIntHash(value, accumulator, factor);
    }

    public static StringBuilder startBuilder(String first, String value1, String second, String value2, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value1);
        builder.append(second);
        builder.append(value2);
        builder.append(third);
        return builder;
    }

    public static StringBuilder newBuilder(String first, String value1, String second, String value2, String third) {
        return startBuilder(first, value1, second, value2, third);
    }

    public static void appendFields(StringBuilder builder, String value1, String label1, String value2, String label2) {
        builder.append(value1);
        builder.append(label1);
        builder.append(value2);
        builder.append(label2);
    }

    public static void appendAll(StringBuilder builder, String value1, String label1, String value2, String label2) {
        appendFields(builder, value1, label1, value2, label2);
    }

    public static String finishBuilder(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static void putMethodName(String value, Map map, String key) {
        putString(value, map, key);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String formatLength(int value, String before, String after) {
        return before + value + after;
    }

    public static PathBuilder moveTo(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    public static int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
