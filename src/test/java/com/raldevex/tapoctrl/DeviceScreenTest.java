package com.raldevex.tapoctrl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import standin.StandInPlug;

/** The Device screen (DeviceRoute) of plugs and lights, opened from Home, with the stand-ins. */
public class DeviceScreenTest extends AppScreenTest {
    private static StandInPlug standIn(String ip, StandInPlug.Kind kind) throws Exception {
        return new StandInPlug(ip, "ann@example.com", "pa55word", kind);
    }

    /** Saves the device, starts the app and taps its Home row. */
    private void open(String ip, String name) throws Exception {
        savedEarlier(ip);
        start();
        await(() -> texts().contains(name));
        tap(name);
        await(() -> texts().contains("Device info"));
    }

    @Test(timeout = 60000)
    public void homeRowOpensTheScreenTitledWithTheName() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.160", StandInPlug.Kind.PLUG)) {
            open("127.0.0.160", "Stand-in plug");
            assertTrue(texts().contains("Stand-in plug"));
            assertFalse(texts().contains("Home"));
            assertTrue(texts().contains("Firmware update"));
        }
    }
}
