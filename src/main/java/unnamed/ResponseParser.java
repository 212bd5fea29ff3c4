/*
 * Parses device JSON responses. It turns raw bytes into a JsonObject and looks for a retry delay
 * in seconds inside error payloads.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ResponseParser {
    /**
     * Extract `sec_left` from common error payload shapes:
     * { "error_info": {"sec_left": 12, ...} }
     * { "data": {"sec_left": 12, ...} }
     * { "result": { "data": {"sec_left": 12, ...} } }
     *
     * Throws [ErrorCodeException] if code == -40404
     */
    public static Integer parseRetryAfter(JsonObject obj) throws ErrorCodeException {
        // Candidates are checked in this fixed order. The third is null when result is absent or
        // not an object, and null or non-object candidates are skipped.
        JsonElement[] candidates = new JsonElement[3];
        candidates[0] = obj.get("error_info");
        candidates[1] = obj.get("data");
        Object resultValue = obj.get("result");
        JsonObject result;
        if (resultValue instanceof JsonObject) {
            result = (JsonObject) resultValue;
        } else {
            result = null;
        }
        candidates[2] = result != null ? result.get("data") : null;
        for (JsonElement candidate : (List<JsonElement>) ListUtils.of(candidates)) {
            JsonObject candidateObject;
            if (candidate instanceof JsonObject) {
                candidateObject = (JsonObject) candidate;
            } else {
                candidateObject = null;
            }
            if (candidateObject != null) {
                Object secLeftValue = candidateObject.get("sec_left");
                JsonPrimitive secLeft;
                if (secLeftValue instanceof JsonPrimitive) {
                    secLeft = (JsonPrimitive) secLeftValue;
                } else {
                    secLeft = null;
                }
                String text;
                Integer seconds;
                // The value is read as text, so both 12 and "12" parse; e.g. sec_left 30 returns
                // 30, while 0, negatives or non-numbers fall through to the code check.
                if (secLeft != null && (text = JsonElementKt.getContentOrNull(secLeft)) != null) {
                    seconds = StringConversions.toIntOrNull(text);
                } else {
                    seconds = null;
                }
                if (seconds != null && seconds.intValue() > 0) {
                    return seconds;
                }
                // Within one candidate a positive sec_left wins over the code. So {sec_left: 5,
                // code: -40404} returns 5, while {sec_left: 0, code: -40404} throws
                // ErrorCodeException before later candidates are looked at.
                Object codeValue = candidateObject.get("code");
                JsonPrimitive code;
                if (codeValue instanceof JsonPrimitive) {
                    code = (JsonPrimitive) codeValue;
                } else {
                    code = null;
                }
                if (code != null) {
                    Integer codeNumber = JsonPrimitives.intOrNull(code);
                    if (codeNumber != null && codeNumber.intValue() == -40404) {
                        throw new ErrorCodeException(null);
                    }
                }
            }
        }
        // Null when no candidate yields a positive sec_left or the -40404 code.
        return null;
    }

    /**
     * Decodes the bytes as UTF-8 JSON and returns them as an object; any exception from decoding
     * or conversion is wrapped in ApiCallException.
     */
    public static JsonObject parseJson(byte[] bytes) throws ApiCallException {
        try {
            JsonCodec codec = JsonCodec.DEFAULT;
            String text = new String(bytes, TextEncoding.UTF_8);
            return JsonPrimitives.asJsonObject((JsonElement) codec.decode(text, ElementSerializer.INSTANCE));
        } catch (Exception e) {
            throw new ApiCallException(e);
        }
    }
}
