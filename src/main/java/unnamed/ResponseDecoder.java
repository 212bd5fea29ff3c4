package unnamed;

import kotlin.Pair;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** SecureApiClient's companion: reads a device reply and says which calls may be sent twice. */
public final class ResponseDecoder {
    /**
     * The reply {"error_code": n, "result": ...} as (error code, result). A missing or
     * non-numeric error_code counts as 0, a missing result is JsonNull.
     */
    public static Pair<Integer, JsonElement> decode(byte[] body) throws ApiCallException {
        JsonObject reply = ResponseParser.parseJson(body);
        Object code = reply.get("error_code");
        Integer errorCode = code instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) code) : null;
        JsonElement result = reply.get("result");
        return new Pair<>(errorCode != null ? errorCode : 0, result != null ? result : JsonNull.INSTANCE);
    }

    /** Reads (get_device_info, getLensMaskConfig, ...) change nothing, so they may be sent again after an I/O error. */
    public static boolean isRetryable(String method) {
        return method.startsWith("get");
    }
}
