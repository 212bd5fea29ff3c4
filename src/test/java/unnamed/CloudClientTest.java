/*
 * Checks that CloudClient reaches a StandInPlug on a loopback address and logs in with credentials
 * read from an AccountKeyStore. setUp deletes the store's file and reopens it before each test, so
 * no account carries over. Each test saves an account through AccountWriter and builds a client
 * that reads the store for credentials and whose retry state is always null. It then drives the
 * suspend invoke through runBlocking. The plug's handshake counter shows whether a call reused its
 * session or logged in again. The exception types show how a refused account, a missing password
 * and a missing account are told apart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Map;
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
public class CloudClientTest {
    private AccountKeyStore store;

    @Before
    public void setUp() {
        // The Keystore provider is installed before the store is opened, because a Robolectric run
        // has no Android Keystore provider of its own.
        AndroidKeyStoreProvider.install();
        File file = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "account.bin");
        // The file is deleted so each test starts with no saved account; delete returning false
        // when the file is absent is ignored.
        file.delete();
        store = AccountKeyStoreTest.open(file);
    }

    /** A passthrough client for the saved account, login version unknown. */
    private CloudClient client(String ip) throws Exception {
        CloudClient client = new CloudClient();
        client.address = (Inet4Address) InetAddress.getByName(ip);
        // This is a method reference, so the client reads the store whenever it needs credentials
        // and not once here. The second test relies on this when it resaves and then clears the
        // account under the same client.
        client.credentialsSource = store::loadAccountState;
        client.retryState = () -> null;
        return client;
    }

    /** The suspend call, from a coroutine. */
    private static JsonObject call(CloudClient client, String method, JsonObject params) throws Exception {
        // The lambda hands runBlocking's continuation to invoke. runBlocking then returns the
        // result as an Object, and getJsonObject requires it to be a JSON object. An exception
        // thrown by invoke comes out of runBlocking unchanged, which is what the assertThrows
        // calls below catch.
        return JsonElementKt.getJsonObject((JsonElement) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.invoke(method, params, continuation)));
    }

    private static JsonObject deviceOn() {
        return new JsonObject(Map.of("device_on", JsonElementKt.JsonPrimitive(true)));
    }

    @Test(timeout = 30000)
    public void requestReachesThePlugAndReadsItsStateBack() throws Exception {
        assertTrue(AccountWriter.save(store, "ann@example.com", "pa55word", true));
        try (StandInPlug plug = new StandInPlug("127.0.0.41", "ann@example.com", "pa55word", false)) {
            CloudClient client = client("127.0.0.41");
            call(client, "set_device_info", deviceOn());
            // The write is checked against the plug's own state before it is read back through the
            // client, so the two checks do not depend on each other.
            assertEquals("true", plug.state.get("device_on").toString());
            assertEquals("true", call(client, "get_device_info", null).get("device_on").toString());
            // Two calls and one handshake means the second call reused the session opened by the
            // first.
            assertEquals(1, plug.handshakes.get());
        }
    }

    @Test(timeout = 30000)
    public void wrongAccountIsRefusedAndWithoutItsPasswordNeedsIt() throws Exception {
        // This plug expects a different password from the one saved below, so every login attempt
        // fails.
        try (StandInPlug plug = new StandInPlug("127.0.0.42", "ann@example.com", "other", false)) {
            CloudClient client = client("127.0.0.42");
            // With the plain password kept, both variants are refused.
            assertTrue(AccountWriter.save(store, "ann@example.com", "pa55word", true));
            // With the plain password kept, the failure is an AuthenticationException.
            assertThrows(AuthenticationException.class, () -> call(client, "get_device_info", null));
            // Without it, only the derived password was tried: the app must ask for the password.
            assertTrue(AccountWriter.save(store, "ann@example.com", "pa55word", false));
            assertThrows(PasswordNeededException.class, () -> call(client, "get_device_info", null));
            store.clearAccount();
            // Once the store holds no account, the same client fails with NotLoggedInException,
            // which is distinct from both refusals above.
            assertThrows(NotLoggedInException.class, () -> call(client, "get_device_info", null));
        }
    }

    @Test(timeout = 30000)
    public void deadTokenLogsInOnceMoreThroughTheRetry() throws Exception {
        // Saved without the plain password: the login goes through password2.
        assertTrue(AccountWriter.save(store, "ann@example.com", "pa55word", false));
        try (StandInPlug plug = new StandInPlug("127.0.0.43", "ann@example.com", "pa55word", false)) {
            CloudClient client = client("127.0.0.43");
            // This first call logs in and opens the session that the plug then forgets.
            call(client, "get_device_info", null);
            // forgetSessions makes the plug drop the session that the client still holds.
            plug.forgetSessions();
            // Without the retry the dead session is a failed call...
            assertThrows(ApiCallException.class, () -> client.sendRequest("get_device_info", null, false));
            // ...through invoke it is dropped and the call goes through on a new login.
            call(client, "set_device_info", deviceOn());
            assertEquals("true", plug.state.get("device_on").toString());
            // The count is two: the first login plus the one invoke made after dropping the dead
            // session. This shows that the failed sendRequest did not log in again.
            assertEquals(2, plug.handshakes.get());
        }
    }
}
