/*
 * Tests the camera login client against StandInCamera servers, each listening on its own loopback
 * address and closed after every test. The client helper builds a client from a camera and a
 * password: the camera's address, a supplier of its certificate pin, and a stored account whose
 * AES key and IV are digests of that password. Each test drives either the suspend invoke path
 * through runBlocking or the blocking request call. It then checks what the camera recorded, above
 * all its loginSteps counter, which shows how many discovery and login exchanges took place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.PasswordHashesTest.json;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import org.junit.After;
import org.junit.Test;
import standin.StandInCamera;
import standin.StandInCamera.Login;

public class TapoAuthClientTest {
    private static final String PASSWORD = "camera password";
    private static final JsonObject LENS_ON = json("{'lens_mask':{'lens_mask_info':{'enabled':'on'}}}");
    private static final JsonObject GET_LENS = json("{'lens_mask':{'name':['lens_mask_info']}}");
    private final List<StandInCamera> cameras = new ArrayList<>();

    @After
    public void stopCameras() {
        cameras.forEach(StandInCamera::close);
    }

    private StandInCamera camera(int host, Login login, boolean md5) throws Exception {
        StandInCamera camera = new StandInCamera("127.0.0." + host, login, PASSWORD, md5);
        cameras.add(camera);
        return camera;
    }

    /** A client as DeviceController keeps one: the camera's address, its saved pin, the stored account. */
    private static TapoAuthClient client(StandInCamera camera, String password) throws Exception {
        AccountSnapshot account = new AccountSnapshot();
        account.loggedIn = true;
        account.aesParams = new AesParams();
        // The key is the 32-byte SHA-256 digest and the IV the 16-byte MD5 digest of the password.
        // Passing "wrong" changes only these two values, and that alone makes the camera refuse
        // the login.
        account.aesParams.key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        account.aesParams.iv = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
        TapoAuthClient client = new TapoAuthClient();
        client.address = (Inet4Address) InetAddress.getByName(camera.address);
        // The pin supplier returns the camera's own certificate hash, so pinning succeeds unless a
        // test swaps in another supplier.
        client.hostProvider = camera::certSha256;
        client.sessionStore = () -> account;
        return client;
    }

    /** The suspend call the app makes (CloudApi.invoke, run by ClientCall on the I/O dispatcher). */
    private static JsonElement call(TapoAuthClient client, String method, JsonObject params) throws InterruptedException {
        // runBlocking turns the suspend invoke into a blocking call; the lambda hands its
        // continuation to invoke as the last argument, which is how a Java caller reaches a Kotlin
        // suspend function.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.invoke(method, params, continuation));
    }

    private static String lens(JsonElement result) {
        // toString of a string JSON primitive keeps its quotes, which is why the tests compare
        // against "\"on\"" and "\"off\"".
        return ((JsonObject) ((JsonObject) ((JsonObject) result).get("lens_mask")).get("lens_mask_info")).get("enabled").toString();
    }

    /** Job 1: each of the three logins, then requests in its session format. */
    @Test
    public void logsInAndSendsRequestsThroughEachScheme() throws Exception {
        int host = 61;
        for (Login login : Login.values()) {
            StandInCamera camera = camera(host++, login, login == Login.SECURE);
            TapoAuthClient client = client(camera, PASSWORD);
            call(client, "setLensMaskConfig", LENS_ON);
            assertTrue(login.name(), camera.privacy);
            assertEquals("\"on\"", lens(client.request("getLensMaskConfig", GET_LENS, true)));
            client.request("motorMove", json("{'motor':{'move':{'x_coord':'10','y_coord':'-5'}}}"), true);
            assertEquals(10, camera.x);
            assertEquals(-5, camera.y);
            assertEquals(login.name(), client.loginScheme.name());
            // Each pass builds a fresh camera, so the counter starts again and must reach exactly
            // 3 for every scheme.
            assertEquals("discovery and two login steps, then one session", 3, camera.loginSteps);
        }
    }

    /** Job 2. */
    @Test
    public void wrongPasswordAndWrongCertificateAreRefused() throws Exception {
        for (Login login : Login.values()) {
            StandInCamera camera = camera(64 + login.ordinal(), login, login == Login.SECURE);
            assertThrows(login.name(), AuthenticationException.class, () -> client(camera, "wrong").request("getLensMaskConfig", GET_LENS, true));
        }
        // JUnit makes a new instance for each test, so index 0 is the first camera this test
        // started.
        StandInCamera camera = cameras.get(0);
        TapoAuthClient client = client(camera, PASSWORD);
        // Sixty-four hex zeros have the length of a SHA-256 pin but match no certificate. The
        // unchanged step count below shows the failure comes before any login exchange.
        client.hostProvider = () -> "0".repeat(64);
        int steps = camera.loginSteps;
        assertThrows(MissingHostException.class, () -> client.request("getLensMaskConfig", GET_LENS, true));
        assertEquals("refused in the TLS handshake", steps, camera.loginSteps);
    }

    /** Job 3. */
    @Test
    public void lockedCameraGivesTheSecondsLeft() throws Exception {
        StandInCamera camera = camera(67, Login.HASHED, false);
        // With two failures allowed, the first two wrong logins give AuthenticationException and
        // the third gives the lock. Its retryAfter must fall in (1790, 1800] seconds. The correct
        // password is still refused while the lock lasts.
        camera.failuresBeforeLock = 2;
        TapoAuthClient wrong = client(camera, "wrong");
        assertThrows(AuthenticationException.class, () -> wrong.request("getLensMaskConfig", GET_LENS, true));
        assertThrows(AuthenticationException.class, () -> wrong.request("getLensMaskConfig", GET_LENS, true));
        ErrorCodeException locked = assertThrows(ErrorCodeException.class, () -> wrong.request("getLensMaskConfig", GET_LENS, true));
        assertTrue(locked.retryAfter > 1790 && locked.retryAfter <= 1800);
        assertThrows(ErrorCodeException.class, () -> client(camera, PASSWORD).request("getLensMaskConfig", GET_LENS, true));
    }

    @Test
    public void deadOrExpiredSessionsLogInAgain() throws Exception {
        StandInCamera camera = camera(68, Login.TPAP, false);
        TapoAuthClient client = client(camera, PASSWORD);
        call(client, "rebootDevice", json("{'system':{'reboot':'null'}}"));
        assertEquals(1, camera.reboots);
        // After the reboot the old session is gone: request with false surfaces ApiCallException,
        // and request with true surfaces RetryRequiredException.
        assertThrows(ApiCallException.class, () -> client.request("getLensMaskConfig", GET_LENS, false));
        assertThrows(RetryRequiredException.class, () -> client.request("getLensMaskConfig", GET_LENS, true));
        // Only the invoke path recovers by logging in again; this camera never had its lens set,
        // so the answer is "off".
        assertEquals("\"off\"", lens(call(client, "getLensMaskConfig", GET_LENS)));
        assertEquals("discovery, then two logins of two steps", 5, camera.loginSteps);
        LoginSession session = client.session;
        ((TpapSession) session).expiresAt = System.currentTimeMillis() - 1;
        client.request("getLensMaskConfig", GET_LENS, true);
        assertNotSame(session, client.session);
        assertEquals(7, camera.loginSteps);
    }

    @Test
    public void callsAtOnceShareOneLoginAndTheirSequence() throws Exception {
        StandInCamera camera = camera(71, Login.TPAP, false);
        TapoAuthClient client = client(camera, PASSWORD);
        // However many requests atOnce starts together, the count stays at 3, so they shared one
        // login.
        SecureApiClientTest.atOnce(() -> client.request("getLensMaskConfig", GET_LENS, false));
        assertEquals("discovery and two login steps, then one session", 3, camera.loginSteps);
    }

    @Test
    public void tpapFindsTheWorkingSlotAndKeepsIt() throws Exception {
        StandInCamera camera = camera(69, Login.TPAP, true);
        // Per the assertion messages, this setting makes slot 0 refuse the login, so the client
        // moves on to slot 1.
        camera.userHashType = 1;
        TapoAuthClient client = client(camera, PASSWORD);
        client.request("getLensMaskConfig", GET_LENS, true);
        assertEquals(Integer.valueOf(1), client.pakeIndex);
        assertEquals("discovery, slot 0 refused, slot 1 taken", 5, camera.loginSteps);
        // Clearing the session and forcing SECURE checks that the remembered pakeIndex is reused.
        // The count rises by only 3 (5 to 8): one nonce step, then the two steps of slot 1.
        client.session = null;
        client.loginScheme = LoginScheme.SECURE;
        client.request("getLensMaskConfig", GET_LENS, true);
        assertEquals("the nonce login is told to use TPAP", LoginScheme.TPAP, client.loginScheme);
        assertEquals("nonce step, then only slot 1", 8, camera.loginSteps);
    }

    @Test
    public void refusedBeforeConnectingAndDeviceErrors() throws Exception {
        StandInCamera camera = camera(70, Login.HASHED, false);
        TapoAuthClient client = client(camera, PASSWORD);
        // A method the camera does not know comes back as a DeviceErrorException carrying the
        // device's code. That first call also logs in, leaving 3 steps.
        DeviceErrorException unknown = assertThrows(DeviceErrorException.class, () -> client.request("getNothing", json("{'nothing':{'name':['x']}}"), true));
        assertEquals(-40106, unknown.code);

        TapoAuthClient noPin = client(camera, PASSWORD);
        // A blank pin counts as missing.
        noPin.hostProvider = () -> " ";
        assertThrows(MissingHostException.class, () -> noPin.request("getLensMaskConfig", GET_LENS, true));
        TapoAuthClient loggedOut = client(camera, PASSWORD);
        loggedOut.sessionStore = AccountSnapshot::new;
        assertThrows(NotLoggedInException.class, () -> loggedOut.request("getLensMaskConfig", GET_LENS, true));
        TapoAuthClient noParams = client(camera, PASSWORD);
        ((AccountSnapshot) noParams.sessionStore.invoke()).aesParams = null;
        assertThrows(MissingUserException.class, () -> noParams.request("getLensMaskConfig", GET_LENS, true));
        // The count is still the 3 steps from the first call, so the blank pin, the logged-out
        // account and the missing aesParams each fail before contacting the camera.
        assertEquals("all refused before any traffic", 3, camera.loginSteps);
    }
}
