/*
 * Exercises the settings file. encodeSettings writes the app settings and devices under a format
 * name and version, and parseSettings reads such a file back or throws SettingsImportException.
 * mergeSettings and mergeDevices fold a parsed file into the current settings and device list. The
 * refusal helper tells a file refused as newer from one refused as broken, through the exception's
 * flag. mergeDevices takes a supplier for the ids of added devices, so tests can fix those ids and
 * count the calls.
 */
package com.raldevex.tapoctrl.data.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raldevex.tapoctrl.data.SavedDevice;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.AppSettings;
import unnamed.DeviceMergeResult;
import unnamed.SettingsImportException;
import unnamed.TimeoutOption;

public class SettingsFileTest {
    /**
     * Every file opens with this format name and version 1; each test appends the rest of the
     * object.
     */
    private static final String HEAD = "{\"format\":\"tapoctrl-settings\",\"version\":1,";

    private static SavedDevice device(String id, String ip, String mac, String room) {
        return new SavedDevice(id, ip, "Plug " + id, "P110", "SMART.TAPOPLUG", mac, room, "", 0, "klap");
    }

    /** The flag of the SettingsImportException that parseSettings throws for raw. */
    private static boolean refusal(String raw) {
        try {
            SettingsFileKt.parseSettings(raw);
        } catch (SettingsImportException e) {
            return e.newerVersion;
        }
        // A file that parses is a failure here, so every call must pass a file meant to be
        // refused.
        throw new AssertionError("accepted: " + raw);
    }

    private static String withDevices(String head, int count) {
        StringBuilder json = new StringBuilder(head).append("\"devices\":[");
        for (int index = 0; index < count; index++) {
            json.append(index == 0 ? "" : ",").append("{\"ip\":\"127.0.1.").append(index % 250).append("\"}");
        }
        return json.append("]}").toString();
    }

    @Test
    public void exportWritesSettingsAndDevices() {
        AppSettings settings = new AppSettings(true, "0.30", "EUR", TimeoutOption.MINUTE_1, true, false, "127.0.0.0/24");
        SavedDevice camera = new SavedDevice("c", "127.0.0.3", "Cam", "C200", "SMART.IPCAMERA", "", "", "ab12", 2, "passthrough");
        // The expected JSON shows that device ids are left out and the camera's passthrough
        // protocol is written as empty.
        String json = SettingsFileKt.encodeSettings(settings, List.of(device("p", "127.0.0.2", "AA:BB:CC:DD:EE:01", "Kitchen"), camera), "2024-05-01T10:00:00Z");

        String expected = HEAD + "\"appVersion\":\"0.12.0\",\"createdAt\":\"2024-05-01T10:00:00Z\",\"grid\":true,"
                + "\"tariff\":\"0.30\",\"currency\":\"EUR\",\"lockTimeout\":\"MINUTE_1\",\"hideScreenshots\":true,\"hideRecents\":false,"
                + "\"devices\":[{\"ip\":\"127.0.0.2\",\"name\":\"Plug p\",\"model\":\"P110\",\"type\":\"SMART.TAPOPLUG\",\"mac\":\"AA:BB:CC:DD:EE:01\",\"room\":\"Kitchen\",\"protocol\":\"klap\"},"
                + "{\"ip\":\"127.0.0.3\",\"name\":\"Cam\",\"model\":\"C200\",\"type\":\"SMART.IPCAMERA\",\"mac\":\"\",\"room\":\"\",\"protocol\":\"\"}]}";
        // Comparing parsed JSON trees makes key order and spacing irrelevant.
        assertEquals(Json.Default.parseToJsonElement(expected), Json.Default.parseToJsonElement(json));
    }

    @Test
    public void importReadsAFileAndRefusesBadOnes() throws Exception {
        AppSettings settings = new AppSettings(false, "0.30", "EUR", TimeoutOption.SECONDS_30, false, true, "");
        String json = SettingsFileKt.encodeSettings(settings, List.of(device("p", "127.0.0.2", "", "Hall")), "now");
        SettingsFileContent content = SettingsFileKt.parseSettings(json);
        assertEquals("now", content.createdAt);
        assertEquals(Boolean.FALSE, content.grid);
        assertEquals("SECONDS_30", content.lockTimeout);
        assertEquals("Hall", ((FileDevice) content.devices.get(0)).room);

        // Truncated JSON, a foreign format name and 201 devices count as broken, while version 2
        // counts as newer.
        assertFalse(refusal("{\"format\":"));
        assertFalse(refusal("{\"format\":\"other-app\",\"version\":1}"));
        assertFalse(refusal(withDevices(HEAD, 201)));
        assertTrue(refusal("{\"format\":\"tapoctrl-settings\",\"version\":2,\"sync\":{\"token\":\"x\"}}"));
    }

    @Test
    public void importLimits() throws Exception {
        // 200 devices are accepted; version 0 and a device without an ip are refused as broken.
        assertEquals(200, SettingsFileKt.parseSettings(withDevices(HEAD, 200)).devices.size());
        assertFalse(refusal("{\"format\":\"tapoctrl-settings\",\"version\":0}"));
        assertFalse(refusal(HEAD + "\"devices\":[{\"name\":\"no address\"}]}"));
    }

    @Test
    public void mergeSettingsAppliesItsRules() throws Exception {
        AppSettings current = new AppSettings(false, "0.25", "USD", TimeoutOption.MINUTE_1, false, true, "127.0.0.0/24");
        // The tariff keeps its leading spaces and is cut to 12 characters ("  0.12345678"), and
        // the currency is cut to 6 ("EUR-LO").
        SettingsFileContent longer = SettingsFileKt.parseSettings(HEAD + "\"grid\":true,\"tariff\":\"  0.1234567890123\",\"currency\":\"EUR-LONG\","
                + "\"lockTimeout\":\"MINUTES_5\",\"hideScreenshots\":true,\"hideRecents\":false}");
        AppSettings merged = SettingsFileKt.mergeSettings(longer, current);
        assertTrue(merged.gridLayout);
        assertEquals("  0.12345678", merged.label);
        assertEquals("EUR-LO", merged.code);
        // The file's 5 minutes is longer than the current 1 minute and is not taken, while 30
        // seconds below is; the scan range is kept, and the false hideRecents leaves accepted on.
        assertSame(TimeoutOption.MINUTE_1, merged.timeout);
        assertTrue(merged.acknowledged);
        assertTrue(merged.accepted);
        assertEquals("127.0.0.0/24", merged.scanRange);

        SettingsFileContent shorter = SettingsFileKt.parseSettings(HEAD + "\"lockTimeout\":\"SECONDS_30\"}");
        assertSame(TimeoutOption.SECONDS_30, SettingsFileKt.mergeSettings(shorter, current).timeout);
    }

    @Test
    public void mergeSettingsNeverAndMissingValues() throws Exception {
        AppSettings never = new AppSettings(true, "0.25", "USD", TimeoutOption.NEVER, true, false, "");
        // An unknown timeout name and fields that are absent leave every current value as it was.
        SettingsFileContent empty = SettingsFileKt.parseSettings(HEAD + "\"lockTimeout\":\"FOREVER\"}");
        AppSettings kept = SettingsFileKt.mergeSettings(empty, never);
        assertTrue(kept.gridLayout);
        assertEquals("0.25", kept.label);
        assertEquals("USD", kept.code);
        assertSame(TimeoutOption.NEVER, kept.timeout);
        assertFalse(kept.accepted);

        SettingsFileContent off = SettingsFileKt.parseSettings(HEAD + "\"lockTimeout\":\"MINUTES_5\",\"hideScreenshots\":false}");
        // Starting from NEVER, the file's MINUTES_5 is taken, and a false hideScreenshots leaves
        // acknowledged on.
        AppSettings fromNever = SettingsFileKt.mergeSettings(off, never);
        assertSame(TimeoutOption.MINUTES_5, fromNever.timeout);
        assertTrue(fromNever.acknowledged);

        SettingsFileContent toNever = SettingsFileKt.parseSettings(HEAD + "\"lockTimeout\":\"NEVER\"}");
        AppSettings thirty = new AppSettings(true, "", "", TimeoutOption.SECONDS_30, false, false, "");
        // NEVER does not replace the shorter SECONDS_30.
        assertSame(TimeoutOption.SECONDS_30, SettingsFileKt.mergeSettings(toNever, thirty).timeout);
    }

    @Test
    public void mergeDevicesMatchesUpdatesAndAdds() throws Exception {
        List<SavedDevice> existing = List.of(device("a", "127.0.0.2", "AA:BB:CC:DD:EE:01", "Kitchen"), device("b", "127.0.0.3", "", ""));
        SettingsFileContent content = SettingsFileKt.parseSettings(HEAD + "\"devices\":["
                + "{\"ip\":\" 127.0.0.9 \",\"mac\":\"aa-bb-cc-dd-ee-01\",\"room\":\"Hall\",\"name\":\"Renamed\"},"
                + "{\"ip\":\"127.0.0.3\",\"room\":\"Office\"},"
                + "{\"ip\":\"127.0.0.010\",\"name\":\"New\\tPlug\",\"model\":\"P100\",\"type\":\"SMART.TAPOPLUG\",\"mac\":\"AA:BB:CC:DD:EE:02\",\"room\":\"Den\",\"protocol\":\"klap\"},"
                + "{\"ip\":\"127.0.0.300\"},{\"ip\":\"plug.local\"}]}");
        DeviceMergeResult result = SettingsFileKt.mergeDevices(content, existing, () -> "new-1");

        assertEquals(1, result.added);
        assertEquals(2, result.updated);
        List<SavedDevice> devices = result.devices;
        assertEquals(3, devices.size());
        // Expected: device a as it was, with only its room set to Hall.
        assertEquals(SavedDevice.copy(existing.get(0), null, null, null, null, null, "Hall", null, 0, null, 959), devices.get(0));
        assertEquals("Office", devices.get(1).room);
        assertEquals(new SavedDevice("new-1", "127.0.0.10", "NewPlug", "P100", "SMART.TAPOPLUG", "AA:BB:CC:DD:EE:02", "Den", "", 0, "klap"), devices.get(2));
    }

    @Test
    public void mergeDevicesLeavesKnownDevicesAndFullListsAlone() throws Exception {
        List<SavedDevice> existing = new ArrayList<>();
        for (int index = 0; index < 200; index++) {
            existing.add(device("d" + index, "127.0.2." + index, "", "Room"));
        }
        // With 200 devices stored, a match with the same room, a match with a blank room and an
        // unknown address change nothing: no update, no addition and no call to the id supplier.
        SettingsFileContent content = SettingsFileKt.parseSettings(HEAD + "\"devices\":["
                + "{\"ip\":\"127.0.2.0\",\"room\":\"Room\"},{\"ip\":\"127.0.2.1\",\"room\":\" \"},{\"ip\":\"127.0.3.1\"}]}");
        int[] calls = {0};
        DeviceMergeResult full = SettingsFileKt.mergeDevices(content, existing, () -> "n" + calls[0]++);
        assertEquals(0, full.added + full.updated + calls[0]);
        assertEquals(existing, full.devices);

        SettingsFileContent passthrough = SettingsFileKt.parseSettings(HEAD + "\"devices\":[{\"ip\":\"127.0.3.1\",\"protocol\":\"passthrough\","
                + "\"name\":\"" + "n".repeat(70) + "\"}]}");
        // Added to an empty list, the passthrough protocol becomes empty and a 70-character name
        // is cut to 64.
        SavedDevice added = (SavedDevice) SettingsFileKt.mergeDevices(passthrough, List.of(), () -> "x").devices.get(0);
        assertEquals("", added.protocol);
        assertEquals(64, added.name.length());
    }
}
