/*
 * Checks that ResponseParser finds a lockout's sec_left in error_info, under data, or under
 * result.data, and accepts it as a number or as a numeric string. A zero count with error_code 0
 * is no lockout. Code -40404 without a count throws ErrorCodeException whose retryAfter is null.
 * parseJson refuses bytes that are not JSON with ApiCallException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class ResponseParserTest {
    private static JsonObject json(String text) throws Exception {
        return ResponseParser.parseJson(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void lockoutIsFoundInEachPlaceAndCode40404HasNoTime() throws Exception {
        assertEquals(Integer.valueOf(12), ResponseParser.parseRetryAfter(json("{\"error_code\":-40401,\"error_info\":{\"sec_left\":12}}")));
        assertEquals(Integer.valueOf(30), ResponseParser.parseRetryAfter(json("{\"data\":{\"sec_left\":\"30\"}}")));
        assertEquals(Integer.valueOf(5), ResponseParser.parseRetryAfter(json("{\"result\":{\"data\":{\"code\":-40404,\"sec_left\":5}}}")));
        assertNull(ResponseParser.parseRetryAfter(json("{\"error_code\":0,\"result\":{\"data\":{\"sec_left\":0}}}")));
        ErrorCodeException locked = assertThrows(ErrorCodeException.class,
                () -> ResponseParser.parseRetryAfter(json("{\"data\":{\"code\":-40404}}")));
        assertNull(locked.retryAfter);
        assertThrows(ApiCallException.class, () -> json("not json"));
    }
}
