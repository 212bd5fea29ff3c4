/*
 * Wraps one client request as a suspend lambda for a coroutine builder: invoke builds a fresh copy
 * bound to the caller's continuation through create and runs invokeSuspend on it straight away.
 * invokeSuspend has no suspension point. It calls the client's blocking request method with true,
 * and only on that client's expiry exception clears the session and calls again with false. Other
 * exceptions, and any from the second call, reach the caller unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function2;

/**
 * The block each client's invoke runs on the I/O dispatcher: one blocking request that may
 * signal that its session is dead; then the session is dropped and the request sent once more,
 * with no second retry. kind picks the client and its signal: 4 SecureApiClient
 * (SessionExpiredException); 1 TapoAuthClient (RetryRequiredException); 5 CloudClient
 * (ReauthRequiredException).
 */
public class ClientCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object client;
    public final String method;
    public final JsonObject params;
    public final byte kind;

    public ClientCall(Object client, String method, JsonObject params, Continuation completion, byte kind) {
        super(2, completion);
        this.client = client;
        this.method = method;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped. Copying the four fields gives each invocation its own
        // instance, since a suspend lambda's state belongs to one run.
        return new ClientCall(client, method, params, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClientCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On first entry the result is Unit; a failure result is rethrown here before any request
        // is sent.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 4: {
                SecureApiClient secure = (SecureApiClient) client;
                try {
                    return secure.request(method, params, true);
                } catch (Exception error) {
                    if (!(error instanceof SessionExpiredException)) throw error;
                    // The session is cleared before the second call so that call does not reuse
                    // the one just reported expired.
                    secure.session = null;
                    return secure.request(method, params, false);
                }
            }
            case 5: {
                CloudClient cloud = (CloudClient) client;
                try {
                    return cloud.sendRequest(method, params, true);
                } catch (Exception error) {
                    if (!(error instanceof ReauthRequiredException)) throw error;
                    cloud.session = null;
                    return cloud.sendRequest(method, params, false);
                }
            }
            case 1: {
                TapoAuthClient camera = (TapoAuthClient) client;
                try {
                    return camera.request(method, params, true);
                } catch (Exception error) {
                    if (!(error instanceof RetryRequiredException)) throw error;
                    camera.session = null;
                    return camera.request(method, params, false);
                }
            }
            // Any other kind fails at run time naming the kind, for example "ClientCall kind 2".
            default:
                throw new IllegalStateException("ClientCall kind " + kind);
        }
    }
}
