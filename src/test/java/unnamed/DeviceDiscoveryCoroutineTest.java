package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import standin.DiscoveryResponder;

/**
 * Runs DeviceDiscoveryCoroutine as the scan does, launched on Dispatchers.IO. DiscoveryResponder
 * instances on loopback addresses answer its probes, and every DiscoveredDevice it reports is
 * added to one synchronized list. A run takes an optional broadcast address, a list of addresses
 * and a per-round timeout in milliseconds. The tests check that it sends three rounds and reports
 * one device per reply, with no merging across rounds. They also check that it passes over silence
 * and unparseable replies, and fills only the fields a reply carries. await() polls the Job with a
 * deadline instead of joining it, so a run that never ends fails the test instead of hanging it.
 */
public class DeviceDiscoveryCoroutineTest {
    /**
     * The list is synchronized because devices are added from the coroutine's IO thread while the
     * test thread reads the list's size and contents.
     */
    private final List<DiscoveredDevice> found = Collections.synchronizedList(new ArrayList<>());

    // Launched as the scan launches it: on Dispatchers.IO through kotlinx-coroutines.
    private Job launch(String broadcast, long timeout, String... ips) throws Exception {
        ArrayList<Inet4Address> addresses = new ArrayList<>();
        for (String ip : ips) {
            addresses.add((Inet4Address) InetAddress.getByName(ip));
        }
        Inet4Address broadcastAddress = broadcast == null ? null : (Inet4Address) InetAddress.getByName(broadcast);
        // The run gets a new scope of its own, so the returned Job is the only handle the test has
        // for seeing it end or for cancelling it.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeviceDiscoveryCoroutine(broadcastAddress, addresses, timeout, found::add, null));
    }

    private static void await(Job job, long millis) throws InterruptedException {
        // This polls every 20 ms until the Job completes or the deadline passes.
        long deadline = System.currentTimeMillis() + millis;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("run did not end", job.isCompleted());
    }

    private List<DiscoveredDevice> from(String ip) {
        List<DiscoveredDevice> devices = new ArrayList<>();
        for (DiscoveredDevice device : found) {
            if (device.ip.equals(ip)) {
                devices.add(device);
            }
        }
        return devices;
    }

    @Test(timeout = 20000)
    public void findsEachDeviceOncePerReplyAndEndsAfterThreeRounds() throws Exception {
        try (DiscoveryResponder plug = new DiscoveryResponder("127.0.0.51", "P110(EU)", "SMART.TAPOPLUG", "AA-BB-CC-00-00-51", "KLAP", 2, false);
             DiscoveryResponder camera = new DiscoveryResponder("127.0.0.52", "C200", "SMART.IPCAMERA", "AA-BB-CC-00-00-52", "AES", 3, true)) {
            // The timeout is 300 ms per round and there is no broadcast address.
            Job job = launch(null, 300, "127.0.0.51", "127.0.0.52");
            await(job, 15000);
            assertFalse(job.isCancelled());
            // Each responder got three requests, one per round.
            assertEquals(3, plug.requests.get());
            assertEquals(3, camera.requests.get());
            // Six devices is three rounds times two responders. Each reply is reported again, so
            // the same device appears once per round.
            assertEquals(6, found.size());
            for (DiscoveredDevice device : from("127.0.0.51")) {
                assertEquals("P110(EU)", device.model);
                assertEquals("SMART.TAPOPLUG", device.type);
                assertEquals("AA-BB-CC-00-00-51", device.mac);
                assertEquals("KLAP", device.encryptType);
                assertEquals(Integer.valueOf(2), device.loginVersion);
                assertEquals(Boolean.FALSE, device.supportsHttps);
            }
            for (DiscoveredDevice device : from("127.0.0.52")) {
                assertEquals("C200", device.model);
                assertEquals("SMART.IPCAMERA", device.type);
                assertEquals("AA-BB-CC-00-00-52", device.mac);
                assertEquals(Integer.valueOf(3), device.loginVersion);
                assertEquals(Boolean.TRUE, device.supportsHttps);
            }
            assertEquals(3, from("127.0.0.51").size());
        }
    }

    @Test(timeout = 20000)
    public void silentAddressAndNonJsonReplyArePassedOver() throws Exception {
        try (DiscoveryResponder garbage = new DiscoveryResponder("127.0.0.54", "<html>not json</html>");
             DiscoveryResponder plug = new DiscoveryResponder("127.0.0.51", "P100", "SMART.TAPOPLUG", "AA-BB-CC-00-00-51", "AES", 1, false)) {
            Job job = launch(null, 300, "127.0.0.53", "127.0.0.54", "127.0.0.51");
            await(job, 15000);
            assertFalse(job.isCancelled());
            // The non-JSON responder is still asked in all three rounds, so a bad reply does not
            // remove its address from later rounds.
            assertEquals(3, garbage.requests.get());
            // Only the plug's three replies produce devices; the silent address and the non-JSON
            // reply add none.
            assertEquals(3, found.size());
            assertEquals(3, from("127.0.0.51").size());
        }
    }

    // Replies lacking parts: no result object, a bare header, a result without an encryption
    // scheme, and a scheme whose lv and is_support_https are not a number and a lower-case boolean.
    // The broadcast address is probed in every round as well.
    @Test(timeout = 20000)
    public void partialRepliesAndBroadcast() throws Exception {
        try (DiscoveryResponder noResult = new DiscoveryResponder("127.0.0.55", "{\"error_code\":-1,\"result\":[1]}");
             DiscoveryResponder empty = new DiscoveryResponder("127.0.0.56", "");
             DiscoveryResponder noScheme = new DiscoveryResponder("127.0.0.57", "{\"result\":{\"device_model\":\"L530\",\"mac\":null}}");
             DiscoveryResponder oddScheme = new DiscoveryResponder("127.0.0.58", "{\"result\":{\"mgt_encrypt_schm\":{\"lv\":\"two\",\"is_support_https\":\"TRUE\",\"encrypt_type\":\"KLAP\"}}}");
             DiscoveryResponder broadcast = new DiscoveryResponder("127.0.0.59", "H100", "SMART.TAPOHUB", "AA-BB-CC-00-00-59", "KLAP", 2, false)) {
            Job job = launch("127.0.0.59", 300, "127.0.0.55", "127.0.0.56", "127.0.0.57", "127.0.0.58");
            await(job, 15000);
            assertFalse(job.isCancelled());
            assertEquals(3, noResult.requests.get());
            assertEquals(3, empty.requests.get());
            // Neither a reply without a result object nor an empty reply produces a device.
            assertTrue(from("127.0.0.55").isEmpty() && from("127.0.0.56").isEmpty());
            DiscoveredDevice bulb = from("127.0.0.57").get(0);
            assertEquals("L530", bulb.model);
            // A JSON null for mac becomes a Java null, not the text "null".
            assertNull(bulb.mac);
            assertNull(bulb.encryptType);
            // Without mgt_encrypt_schm, the encryption type, login version and HTTPS flag are all
            // null.
            assertNull(bulb.loginVersion);
            DiscoveredDevice odd = from("127.0.0.58").get(0);
            assertEquals("KLAP", odd.encryptType);
            // The scheme's fields are read separately: "KLAP" is kept, while lv "two" and
            // is_support_https "TRUE" are each dropped to null.
            assertNull(odd.loginVersion);
            assertNull(odd.supportsHttps);
            assertEquals(3, from("127.0.0.59").size());
            // Nine is three rounds times the three addresses that reply usefully (.57, .58 and the
            // broadcast .59).
            assertEquals(9, found.size());
        }
    }

    // 65636 ms once wrapped to 100 ms as a short, and the second round went out within about
    // 400 ms of the first reply; the run must still be listening a second after that reply, and
    // cancelling its scope ends it within a socket timeout.
    @Test(timeout = 20000)
    public void longTimeoutKeepsListeningUntilCancelled() throws Exception {
        try (DiscoveryResponder plug = new DiscoveryResponder("127.0.0.51", "P100", "SMART.TAPOPLUG", "AA-BB-CC-00-00-51", "AES", 2, false)) {
            // The timeout is far longer than this test waits, so no second round may go out while
            // it runs.
            Job job = launch(null, 65636, "127.0.0.51");
            // This waits about five seconds at most for the first reply.
            for (int i = 0; i < 500 && found.isEmpty(); i++) {
                Thread.sleep(10);
            }
            Thread.sleep(1000);
            // A second after that reply the run is still active. It has still reported only one
            // device, and the plug has seen one request.
            assertTrue(job.isActive());
            assertEquals(1, found.size());
            // Cancelling the Job from outside is the only way this run ends within the test.
            job.cancel(null);
            await(job, 5000);
            // isCancelled shows the run ended by cancellation and not by finishing its rounds.
            assertTrue(job.isCancelled());
            assertEquals(1, plug.requests.get());
        }
    }
}
