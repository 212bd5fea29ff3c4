package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import java.net.InetAddress;
import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;
import standin.DiscoveryResponder;
import standin.StandInCamera;
import standin.StandInPlug;
import unnamed.AccountWriter;

/** The Add screen: scan the network or a range, add found devices, add by address, follow a moved device. */
public class AddScreenTest extends AppScreenTest {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "pa55word";

    /** The phone's Wi-Fi address, as the start command sets it. */
    private void wifiAtLoopback() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.159"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Starts the app with the account saved and opens the Add screen from Home. */
    private void openAdd() throws Exception {
        // Wi-Fi has to be faked and the account saved before start, so the screen opens already
        // connected; assertTrue fails the test at once if the account cannot be saved.
        wifiAtLoopback();
        assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, EMAIL, PASSWORD, true));
        start();
        tapDescribed("Add device");
        await(() -> texts().contains("Scan network"));
    }

    private void tapDescribed(String description) {
        for (View view : views()) {
            // Only a view that both carries the description and has a click listener is clicked,
            // and the loop stops at the first one in tree order; with no match nothing is clicked
            // and the caller's following await is what fails.
            if (description.equals(view.getContentDescription()) && view.hasOnClickListeners()) {
                view.performClick();
                break;
            }
        }
        // Idling the main looper lets the click's recomposition run before the caller reads the
        // texts again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean scanning() {
        return texts().stream().anyMatch(t -> t.matches("\\d+ of \\d+ checked"));
    }

    private void scanRange(String range) throws Exception {
        tap("Scan range");
        type("Range, like 192.168.1.0/24", range);
        tap("OK");
        // Waits both for the progress line to vanish and for the range label to appear, so the
        // scan has finished and the range was accepted before the test goes on.
        await(() -> !scanning() && texts().contains("Range: " + range));
    }

    private static DiscoveryResponder answer(String ip, String model, String type, String mac, boolean camera) throws Exception {
        // The camera flag picks the responder's scheme name and number, "AES" with 3 for a camera
        // and "KLAP" with 2 otherwise, and is also passed on as the last argument.
        return new DiscoveryResponder(ip, model, type, mac, camera ? "AES" : "KLAP", camera ? 3 : 2, camera);
    }

    @Test(timeout = 120000)
    public void scanNetworkFindsPlugLightAndCameraAndStopEndsIt() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.97", EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
             StandInPlug light = new StandInPlug("127.0.0.98", EMAIL, PASSWORD, StandInPlug.Kind.LIGHT);
             StandInCamera camera = new StandInCamera("127.0.0.99", StandInCamera.Login.SECURE, PASSWORD);
             DiscoveryResponder a = answer("127.0.0.97", "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-97", false);
             DiscoveryResponder b = answer("127.0.0.98", "L530", "SMART.TAPOBULB", "AA-BB-CC-00-00-98", false);
             DiscoveryResponder c = answer("127.0.0.99", "C200", "SMART.IPCAMERA", camera.mac, true);
             DiscoveryResponder later = answer("127.0.0.150", "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-150", false)) {
            openAdd();
            assertTrue(texts().contains("Searches 127.0.0.1\u2013254"));
            tap("Scan network");
            // The label spans 254 addresses, but the awaited total is 253, one fewer.
            await(() -> texts().stream().anyMatch(t -> t.matches("\\d+ of 253 checked")));
            // About 5 s per 32 addresses: these answer in the fourth round.
            for (int i = 0; i < 60 && !texts().contains("127.0.0.99 \u00b7 ipcamera \u00b7 Camera"); i++) {
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The camera row has to appear while the progress line still shows, proving that
            // results are listed during the scan and not only after it.
            assertTrue(texts().contains("127.0.0.99 \u00b7 ipcamera \u00b7 Camera") && scanning());
            assertTrue(texts().contains("P110") && texts().contains("127.0.0.97 \u00b7 tapoplug"));
            assertTrue(texts().contains("L530") && texts().contains("127.0.0.98 \u00b7 tapobulb"));
            tap("Cancel");
            await(() -> !scanning());
            int asked = later.requests.get();
            Thread.sleep(2500);
            assertEquals(asked, later.requests.get());
            // Rows found before Cancel stay listed after it.
            assertTrue(texts().contains("C200"));
        }
    }

    @Test(timeout = 60000)
    public void rangeIsSavedShownAndScannedAlone() throws Exception {
        try (StandInPlug inside = new StandInPlug("127.0.0.97", EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
             StandInPlug outside = new StandInPlug("127.0.0.140", EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
             DiscoveryResponder a = answer("127.0.0.97", "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-97", false);
             DiscoveryResponder b = answer("127.0.0.140", "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-140", false)) {
            openAdd();
            assertTrue(texts().contains("No range set"));
            tap("Scan range");
            // Input that is not a CIDR range keeps the dialog open with its error and starts no
            // scan, which the next assertion checks by OK still showing.
            type("Range, like 192.168.1.0/24", "not-a-range");
            tap("OK");
            await(() -> texts().contains("Not a range like 192.168.1.0/24"));
            assertTrue(texts().contains("OK") && !scanning());
            type("Range, like 192.168.1.0/24", "127.0.0.96/28");
            tap("OK");
            await(() -> texts().contains("0 of 14 checked"));
            await(() -> !scanning() && texts().contains("Range: 127.0.0.96/28"));
            // The range is read back from the settings StateFlow held by the container, proving
            // that it was stored and not only displayed.
            assertEquals("127.0.0.96/28", ((unnamed.AppSettings) ((kotlinx.coroutines.flow.StateFlow) app.getContainer().settingsHolder.value)
                    .getValue()).scanRange);
            assertTrue(texts().contains("127.0.0.97 \u00b7 tapoplug"));
            assertFalse(texts().stream().anyMatch(t -> t.startsWith("127.0.0.140")));
        }
    }

    @Test(timeout = 60000)
    public void addingTheFoundPlugPutsItOnHome() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.106", EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
             DiscoveryResponder a = answer("127.0.0.106", "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-106", false)) {
            openAdd();
            scanRange("127.0.0.106/32");
            // After the scan, the first clickable view described "Add device" is the found row's
            // add control; a plug then needs no confirmation step before Home lists it.
            tapDescribed("Add device");
            await(() -> texts().contains("Home") && texts().contains("Stand-in plug"));
        }
    }

    @Test(timeout = 60000)
    public void addingTheFoundCameraConfirmsItsPin() throws Exception {
        try (StandInCamera camera = new StandInCamera("127.0.0.107", StandInCamera.Login.SECURE, PASSWORD);
             DiscoveryResponder a = answer("127.0.0.107", "C200", "SMART.IPCAMERA", camera.mac, true)) {
            openAdd();
            scanRange("127.0.0.107/32");
            tapDescribed("Add device");
            // Adding a camera first shows its certificate's SHA-256 fingerprint, and the camera
            // reaches Home only after "Trust and add".
            await(() -> texts().contains("Certificate SHA-256: " + camera.certSha256()));
            tap("Trust and add");
            await(() -> texts().contains("Home") && texts().contains("Front door"));
            assertEquals(camera.certSha256(), app.getContainer().deviceController.savedDevicesFlow.getValue().get(0).certSha256);
        }
    }

    @Test(timeout = 60000)
    public void addByAddressAddsTheLightAndSaysWhatIsWrong() throws Exception {
        try (StandInPlug light = new StandInPlug("127.0.0.108", EMAIL, PASSWORD, StandInPlug.Kind.LIGHT);
             StandInPlug other = new StandInPlug("127.0.0.109", EMAIL, "another", StandInPlug.Kind.PLUG)) {
            openAdd();
            // 300 exceeds 255 in the first octet, so this is not a valid IPv4 address.
            type("IP address", "300.1.2.3");
            tap("Add");
            await(() -> texts().contains("That is not a valid IP address"));
            type("IP address", "127.0.0.109");
            tap("Add");
            await(() -> texts().contains("The device refused the account"));
            type("IP address", "127.0.0.108");
            tap("Add");
            await(() -> texts().contains("Home") && texts().contains("Stand-in light"));
            tapDescribed("Add device");
            await(() -> texts().contains("Scan network"));
            // The same address a second time is caught as a duplicate of the light that was just
            // saved.
            type("IP address", "127.0.0.108");
            tap("Add");
            await(() -> texts().contains("This device is already added"));
        }
    }

    @Test(timeout = 60000)
    public void withoutWifiScanNetworkOpensTheRangeDialog() throws Exception {
        // No Wi-Fi info and no account are set up here, unlike in openAdd, so the screen opens
        // disconnected.
        start();
        tapDescribed("Add device");
        await(() -> texts().contains("Not connected to Wi-Fi"));
        // With no phone address, Scan network opens the range dialog instead, and no progress line
        // appears.
        tap("Scan network");
        await(() -> texts().contains("OK") && texts().contains("Cancel"));
        assertFalse(scanning());
    }

    @Test(timeout = 60000)
    public void scanMovesASavedDeviceFoundAtANewAddress() throws Exception {
        try (StandInPlug before = new StandInPlug("127.0.0.141", EMAIL, PASSWORD, StandInPlug.Kind.PLUG)) {
            savedEarlier("127.0.0.141");
        }
        try (StandInPlug after = new StandInPlug("127.0.0.142", EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
             DiscoveryResponder a = answer("127.0.0.142", "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-141", false)) {
            after.set("mac", "AA-BB-CC-00-00-141");
            openAdd();
            scanRange("127.0.0.142/32");
            // The first saved entry has to end up with the new address without any Add tap; the
            // scan alone moves it.
            await(() -> "127.0.0.142".equals(app.getContainer().deviceController.savedDevicesFlow.getValue().get(0).ip));
        }
    }
}
