package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import java.util.List;
import org.junit.Test;
import standin.StandInPlug;

/** A power strip's and a hub's children on the Device screen, opened from their Home rows. */
public class ChildDevicesTest extends AppScreenTest {
    private StandInPlug standIn(String ip, StandInPlug.Kind kind) throws Exception {
        return new StandInPlug(ip, "ann@example.com", "pa55word", kind);
    }

    /** Saves the device, starts the app and opens the device from its Home row. */
    private void open(String ip, String name) throws Exception {
        savedEarlier(ip);
        app.onCreate();
        start();
        await(() -> texts().contains(name));
        tap(name);
    }

    /** The sockets' switches: the last three on the screen (the strip's LED switch comes before them). */
    private List<CompoundButton> sockets() {
        List<CompoundButton> all = switches();
        // With fewer than three switches on screen, Math.max keeps the start at 0 and returns them
        // all, so the size check can wait for the full three.
        return all.subList(Math.max(0, all.size() - 3), all.size());
    }

    private static String childOn(StandInPlug device, int n) {
        // Reads the child's "device_on" value as JSON text, "true" or "false".
        return device.children.get(n).state.get("device_on").toString();
    }

    @Test(timeout = 60000)
    public void stripListsItsSocketsAndTurnsTheSecondOn() throws Exception {
        try (StandInPlug strip = standIn("127.0.0.180", StandInPlug.Kind.STRIP)) {
            open("127.0.0.180", "Stand-in strip");
            await(() -> texts().containsAll(List.of("Stand-in strip", "Socket 1", "Socket 2", "Socket 3")) && sockets().size() == 3);
            assertFalse(sockets().get(1).isChecked());
            sockets().get(1).performClick();
            // The child's state is checked first and the switch and "On" text after it, so the
            // command has reached the strip before the screen is judged.
            await(() -> childOn(strip, 1).equals("true"));
            await(() -> sockets().get(1).isChecked() && texts().contains("On"));
            assertFalse(sockets().get(0).isChecked());
            assertEquals("false", childOn(strip, 0));
        }
    }

    @Test(timeout = 60000)
    public void refusedSocketShowsTheErrorAndItsRealState() throws Exception {
        try (StandInPlug strip = standIn("127.0.0.181", StandInPlug.Kind.STRIP)) {
            // The first socket's child is set to answer with error code -1001 before the app
            // opens.
            strip.children.get(0).errorCode = -1001;
            open("127.0.0.181", "Stand-in strip");
            await(() -> sockets().size() == 3);
            sockets().get(0).performClick();
            await(() -> texts().contains("error -1001"));
            // The switch falls back to off, matching the child, which never turned on.
            assertFalse(sockets().get(0).isChecked());
            assertEquals("false", childOn(strip, 0));
            // A socket that goes through clears the line.
            sockets().get(2).performClick();
            await(() -> !texts().contains("error -1001") && sockets().get(2).isChecked());
        }
    }

    @Test(timeout = 60000)
    public void hubShowsItsSensorReadingsAndTheOpenedContactAfterARefresh() throws Exception {
        try (StandInPlug hub = standIn("127.0.0.182", StandInPlug.Kind.HUB)) {
            open("127.0.0.182", "Stand-in hub");
            await(() -> texts().containsAll(List.of("Living room", "T310 · Online", "21.5 °C · 48 %", "Back door", "Closed", "Hallway",
                    "No motion")));
            // The hub's sensor children offer no switches.
            assertTrue(switches().isEmpty());
            hub.children.get(1).set("open", true);
            hub.children.get(2).set("detected", true);
            // Going back to Home and tapping the hub again makes the screen read it anew, so Open
            // and Motion detected replace Closed and No motion.
            activity.onBackPressed();
            await(() -> texts().contains("Stand-in hub") && !texts().contains("Back door"));
            tap("Stand-in hub");
            await(() -> texts().containsAll(List.of("Open", "Motion detected")) && !texts().contains("Closed"));
        }
    }
}
