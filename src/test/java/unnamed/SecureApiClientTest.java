/*
 * Tests SecureApiClient against a StandInPlug on a loopback address. The client's secrets are the
 * saved account's shares, read from the store each time the client asks, or an empty list once no
 * account is stored. setUp deletes the account file and saves one account before every test. The
 * tests cover a write and read-back, and concurrent callers sharing one handshake. They also cover
 * how a refused or missing account fails, invoke recovering from a forgotten session where request
 * does not, and device errors arriving with their code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.AndroidKeyStoreProvider;
import standin.StandInPlug;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureApiClientTest {
    private AccountKeyStore store;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        File file = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "account.bin");
        file.delete();
        store = AccountKeyStoreTest.open(file);
        assertTrue(AccountWriter.save(store, "ann@example.com", "pa55word", true));
    }

    /** A client whose secrets come from the saved account, as the device list builds it. */
    private SecureApiClient client(String ip) throws Exception {
        return new SecureApiClient((Inet4Address) InetAddress.getByName(ip), () -> {
            AccountState state = store.readAccount();
            // The lambda returns an empty list instead of null when no account is stored; the
            // third test shows this ends in NotLoggedInException.
            return state != null ? state.shares : List.of();
        });
    }

    /** The suspend call, from a coroutine. */
    private static JsonObject call(SecureApiClient client, String method, JsonObject params) throws Exception {
        return JsonElementKt.getJsonObject((JsonElement) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.invoke(method, params, continuation)));
    }

    /** Starts the call on four threads at once and waits for all of them; a failed one fails the test. */
    static void atOnce(Callable<?> call) throws Exception {
        ExecutorService threads = Executors.newFixedThreadPool(4);
        // All four tasks wait on the latch, so countDown releases them together once all are
        // submitted, and their calls overlap as much as possible.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<?>> calls = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            calls.add(threads.submit(() -> {
                start.await();
                return call.call();
            }));
        }
        start.countDown();
        try {
            for (Future<?> each : calls) {
                // get() waits for each call and rethrows a failure wrapped in ExecutionException,
                // which fails the test.
                each.get();
            }
        } finally {
            // The pool is shut down in finally, so its threads stop even when a call fails.
            threads.shutdown();
        }
    }

    private static JsonObject params(String key, Object value) {
        // Only Boolean and String values are handled; any other value fails the String cast.
        return new JsonObject(Map.of(key, value instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) value) : JsonElementKt.JsonPrimitive((String) value)));
    }

    private static String text(JsonObject object, String key) {
        // getContent gives the primitive's text without JSON quotes, so "true" compares as plain
        // text.
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    @Test(timeout = 30000)
    public void requestChangesThePlugsStateAndReadsItBack() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.31", "ann@example.com", "pa55word", false)) {
            SecureApiClient client = client("127.0.0.31");
            call(client, "set_device_info", params("device_on", true));
            assertEquals("true", plug.state.get("device_on").toString());
            JsonObject info = call(client, "get_device_info", null);
            assertEquals("true", text(info, "device_on"));
            // The plug holds the nickname in Base64, so it is decoded before comparing.
            assertEquals("Stand-in light", new String(Base64.getDecoder().decode(text(info, "nickname")), StandardCharsets.UTF_8));
            assertEquals(1, plug.handshakes.get());
        }
    }

    @Test(timeout = 30000)
    public void callsAtOnceShareOneHandshake() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.35", "ann@example.com", "pa55word", false)) {
            SecureApiClient client = client("127.0.0.35");
            // Four overlapping requests produce a single handshake, so the concurrent logins were
            // shared and not repeated.
            atOnce(() -> client.request("get_device_info", null, false));
            assertEquals(1, plug.handshakes.get());
        }
    }

    @Test(timeout = 30000)
    public void wrongAccountIsRefusedAndNoAccountIsNotLoggedIn() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.32", "ann@example.com", "other", false)) {
            SecureApiClient client = client("127.0.0.32");
            // This plug expects another password, so the saved one is refused.
            assertThrows(AuthenticationException.class, () -> call(client, "get_device_info", null));
            store.clearAccount();
            // Once the account is cleared, the supplier returns an empty list and the call fails
            // as not logged in.
            assertThrows(NotLoggedInException.class, () -> call(client, "get_device_info", null));
        }
    }

    @Test(timeout = 30000)
    public void forgottenSessionIsHandshakedAgain() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.33", "ann@example.com", "pa55word", false)) {
            SecureApiClient client = client("127.0.0.33");
            call(client, "get_device_info", null);
            plug.forgetSessions();
            // Without the retry the dead session is an authentication failure...
            assertThrows(AuthenticationException.class, () -> client.request("get_device_info", null, false));
            plug.forgetSessions();
            // ...through invoke it is dropped and the call goes through on a new one.
            call(client, "set_device_info", params("nickname", "S2l0Y2hlbg=="));
            // toString on a JSON string keeps its quotes, unlike getContent.
            assertEquals("\"S2l0Y2hlbg==\"", plug.state.get("nickname").toString());
            // Two handshakes shows the failed request did not log in again; only invoke did.
            assertEquals(2, plug.handshakes.get());
        }
    }

    @Test(timeout = 30000)
    public void oldFirmwareTakesTheV1ShareAndDeviceErrorsCarryTheirCode() throws Exception {
        // The last argument true makes this plug the older firmware the test name refers to.
        try (StandInPlug plug = new StandInPlug("127.0.0.34", "ann@example.com", "pa55word", true)) {
            SecureApiClient client = client("127.0.0.34");
            call(client, "set_device_info", params("device_on", true));
            assertEquals("true", plug.state.get("device_on").toString());
            // An unknown method is answered with a device error, which arrives as
            // DeviceErrorException carrying the device's code, -1 here.
            DeviceErrorException error = assertThrows(DeviceErrorException.class, () -> call(client, "no_such_method", null));
            assertEquals(-1, error.code);
        }
    }
}
