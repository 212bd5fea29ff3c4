/*
 * Runs the whole app against StandInPlug devices on loopback addresses and checks the Home screen.
 * It covers the empty first start, a sealed saved list read back after a restart with live status,
 * and a list whose wrapping key is lost. It also covers a power switch that reaches the plug and a
 * pull-down that reads the devices again. Tests that need a saved device create the plug, save it,
 * then call app.onCreate and start, so the app loads that list.
 */
package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import java.io.File;
import org.junit.Test;
import standin.AndroidKeyStoreProvider;
import standin.StandInPlug;
import standin.StartApp;
import unnamed.DeviceController;

/** The app as it runs: TapoCtrlApp's container, MainActivity's root content and the Home screen. */
public class MainActivityTest extends AppScreenTest {
    @Test(timeout = 60000)
    public void appStartsOnHomeWithTheEmptyList() throws Exception {
        start();
        await(() -> texts().contains("No devices yet"));
        assertTrue(texts().contains("Home"));
        assertTrue(texts().contains("Add device"));
    }

    @Test(timeout = 60000)
    public void sealedListShowsAfterARestartWithLiveStatus() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.61", "ann@example.com", "pa55word", false)) {
            plug.state.put("device_on", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(true));
            savedEarlier("127.0.0.61");
            // The stored list must be sealed: it begins with the TAPOCTRL-REST1: marker, and the
            // plug's address cannot be read in it.
            assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
            assertFalse(stored().contains("127.0.0.61"));
            app.onCreate();
            start();
            await(() -> texts().contains("Stand-in light") && texts().contains("On"));
            assertTrue(texts().contains("1 device"));
        }
    }

    @Test(timeout = 60000)
    public void unreadableListShowsItsPanelAndStartEmptyClearsIt() throws Exception {
        // The plug is closed right after saving, because only the stored list matters here.
        try (StandInPlug plug = new StandInPlug("127.0.0.62", "ann@example.com", "pa55word", false)) {
            savedEarlier("127.0.0.62");
        }
        // The keystore key that wraps data.key is gone (as after a restore to another phone).
        AndroidKeyStoreProvider.install();
        app.onCreate();
        start();
        await(() -> texts().contains("Can't read saved devices"));
        // The key the app could not open must be set aside as data.key.unreadable while the locked
        // panel shows.
        assertTrue(new File(app.getFilesDir(), "data.key.unreadable").exists());
        // The sealed list is kept while locked.
        assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
        tap("Start empty");
        // The button opens a confirmation whose button has the same text, so the second tap
        // confirms.
        await(() -> texts().contains("Start with an empty list?"));
        tap("Start empty");
        await(() -> texts().contains("No devices yet"));
        assertTrue(app.getContainer().deviceController.devicesFlow.getValue().isEmpty());
        // The empty list stays after a restart, sealed with a fresh key.
        app.onCreate();
        // Checks the recreated container's controller directly, waiting until it has loaded,
        // instead of starting the screen again.
        DeviceController next = app.getContainer().deviceController;
        await(() -> next.loadedFlow.getValue());
        assertFalse(next.storageLockedFlow.getValue());
        assertTrue(next.devicesFlow.getValue().isEmpty());
        assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
    }

    @Test(timeout = 60000)
    public void powerSwitchTurnsThePlugOn() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.63", "ann@example.com", "pa55word", false)) {
            savedEarlier("127.0.0.63");
            app.onCreate();
            start();
            await(() -> texts().contains("Off"));
            // Clicks every switch on screen; with one saved plug, that toggles its power.
            for (View view : views()) {
                if (view instanceof CompoundButton) {
                    view.performClick();
                }
            }
            await(() -> texts().contains("On"));
            // The plug's own state shows that the command reached it.
            assertEquals("true", plug.state.get("device_on").toString());
        }
    }

    @Test(timeout = 60000)
    public void pullingHomeDownReadsTheDevicesAgain() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.64", "ann@example.com", "pa55word", false)) {
            savedEarlier("127.0.0.64");
            app.onCreate();
            start();
            await(() -> texts().contains("Off"));
            // Switched on from its own side (a wall button).
            plug.state.put("device_on", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(true));
            // A pull-down on the whole window must make Home read the device again and show the
            // change made on the plug.
            StartApp.pullDown(activity.getWindow().getDecorView());
            await(() -> texts().contains("On"));
        }
    }
}
