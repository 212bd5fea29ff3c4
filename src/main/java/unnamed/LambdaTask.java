/*
 * A ClientCall subtype that adds nothing: its constructor passes every argument through unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

/** The name CloudClient uses for ClientCall. */
public final class LambdaTask extends ClientCall {
    public LambdaTask(Object client, String method, JsonObject params, Continuation completion, byte kind) {
        super(client, method, params, completion, kind);
    }
}
