package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import org.junit.Test;
import standin.StandInCamera;
import unnamed.AccountWriter;
import unnamed.DeviceController;

/** The Camera screen and the Device info screen, opened from a Home camera row, with a stand-in camera. */
public class CameraScreenTest extends AppScreenTest {
    /** The account saved, then the camera added with its pin as the add screen does; the app starts on Home. */
    private StandInCamera camera(String ip, String accountPassword) throws Exception {
        StandInCamera camera = new StandInCamera(ip, StandInCamera.Login.SECURE, "pa55word");
        DeviceController controller = app.getContainer().deviceController;
        assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, "ann@example.com", "pa55word", true));
        run((scope, c) -> controller.addCamera(ip, camera.certSha256(), null, (kotlin.coroutines.Continuation) c));
        // The account is saved again after the add, so a wrong password only affects sign-ins made
        // once the app is running, not the add itself.
        assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, "ann@example.com", accountPassword, true));
        // The application's onCreate runs again before the activity is built, as on a new launch.
        app.onCreate();
        start();
        await(() -> texts().contains("Front door"));
        return camera;
    }

    /** Opens the camera's row on Home and waits for its status. */
    private void open(String status) throws InterruptedException {
        tap("Front door");
        await(() -> texts().contains("Presets") && texts().contains(status));
    }

    /** Clicks the control with that content description (an icon button). */
    private void press(String description) {
        for (View view : views()) {
            // Unlike tapDescribed in the Add test, this clicks every matching clickable view, not
            // just the first; String.valueOf turns a missing description into "null", which never
            // matches.
            if (description.contentEquals(String.valueOf(view.getContentDescription())) && view.hasOnClickListeners()) {
                view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test(timeout = 60000)
    public void homeRowOpensTheCameraScreenWithNameAndStatus() throws Exception {
        try (StandInCamera camera = camera("127.0.0.210", "pa55word")) {
            open("Camera on");
            assertTrue(texts().contains("Front door"));
            assertTrue(texts().containsAll(java.util.List.of("Door", "Garden")));
            // The first switch is the privacy switch, which is off while the status reads "Camera
            // on".
            assertFalse(switches().get(0).isChecked());
        }
    }

    @Test(timeout = 60000)
    public void privacySwitchTurnsTheLensMaskOnAndOff() throws Exception {
        try (StandInCamera camera = camera("127.0.0.211", "pa55word")) {
            open("Camera on");
            switches().get(0).performClick();
            await(() -> camera.privacy && texts().contains("Privacy mode on") && switches().get(0).isChecked());
            switches().get(0).performClick();
            await(() -> !camera.privacy && texts().contains("Camera on"));
        }
    }

    @Test(timeout = 60000)
    public void panAndTiltButtonsMoveTheCameraByOneStep() throws Exception {
        try (StandInCamera camera = camera("127.0.0.212", "pa55word")) {
            open("Camera on");
            press("Move right");
            // One press of Move right takes x to 10; Move down then takes y to -10 while x stays
            // at 10, so each button moves one axis by one step.
            await(() -> camera.x == 10);
            press("Move down");
            await(() -> camera.y == -10);
            assertEquals(10, camera.x);
        }
    }

    @Test(timeout = 60000)
    public void presetRowMovesTheCameraThere() throws Exception {
        try (StandInCamera camera = camera("127.0.0.213", "pa55word")) {
            open("Camera on");
            tap("Garden");
            await(() -> camera.x == 40 && camera.y == -10);
        }
    }

    @Test(timeout = 60000)
    public void deviceInfoShowsTheCameraDetailsAndPin() throws Exception {
        try (StandInCamera camera = camera("127.0.0.214", "pa55word")) {
            open("Camera on");
            press("Device info");
            await(() -> texts().contains("Hardware"));
            assertTrue(texts().containsAll(java.util.List.of("C200", "1.0.0", "1.0", "3C-52-A1-00-00-01", "127.0.0.214", camera.certSha256())));
        }
    }

    @Test(timeout = 60000)
    public void restartAsksFirstAndCancelSendsNothing() throws Exception {
        try (StandInCamera camera = camera("127.0.0.215", "pa55word")) {
            open("Camera on");
            press("Device info");
            await(() -> texts().contains("Restart the device"));
            // The first Restart tap only opens a confirmation; the Cancel text shows that the
            // dialog is open.
            tap("Restart");
            await(() -> texts().contains("Cancel"));
            tap("Cancel");
            await(() -> !texts().contains("Cancel"));
            // Cancel has to close the dialog without sending a reboot, and the confirming Restart
            // later sends exactly one.
            assertEquals(0, camera.reboots);
            tap("Restart");
            await(() -> texts().contains("Cancel"));
            tap("Restart");
            await(() -> camera.reboots == 1 && !texts().contains("Cancel"));
        }
    }

    @Test(timeout = 60000)
    public void removeReturnsHomeWithoutTheCameraAlsoAfterARestart() throws Exception {
        try (StandInCamera camera = camera("127.0.0.216", "pa55word")) {
            open("Camera on");
            press("Device info");
            await(() -> texts().contains("Remove it from this app"));
            // Remove device also asks first; the second tap, inside the dialog, removes the camera
            // and returns to an empty Home.
            tap("Remove device");
            await(() -> texts().contains("Cancel"));
            tap("Remove device");
            await(() -> texts().contains("No devices yet"));
            // Running onCreate and starting the activity again proves that the removal reached
            // storage, not only the screen's state.
            app.onCreate();
            start();
            await(() -> texts().contains("No devices yet"));
            assertTrue(app.getContainer().deviceController.devicesFlow.getValue().isEmpty());
        }
    }

    @Test(timeout = 60000)
    public void refusedLoginShowsTheErrorOnTheCameraScreen() throws Exception {
        try (StandInCamera camera = camera("127.0.0.217", "wrong password")) {
            // With the wrong password, Home marks the row as needing sign-in, and the camera
            // screen then names the AuthenticationException next to its Privacy mode control.
            await(() -> texts().contains("Sign-in needed"));
            tap("Front door");
            await(() -> texts().contains("Privacy mode") && texts().contains("AuthenticationException"));
        }
    }
}
