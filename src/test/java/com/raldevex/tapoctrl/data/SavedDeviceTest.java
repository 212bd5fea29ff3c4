/*
 * Checks the JSON form of a saved device list: two full devices round-trip unchanged, a record
 * with only id and ip decodes with empty strings and 0 for the rest, and a record without an id
 * fails with MissingFieldException.
 */
package com.raldevex.tapoctrl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class SavedDeviceTest {
    private static final KSerializer LIST = BuiltinSerializersKt.ListSerializer(SavedDevice.Companion.serializer());

    @Test
    public void deviceListSurvivesJson() {
        List<SavedDevice> devices = List.of(
                new SavedDevice("a", "127.0.0.2", "Lamp", "L530", "SMART.TAPOBULB", "AA:BB:CC:DD:EE:01", "Hall", "", 0, "klap"),
                new SavedDevice("b", "127.0.0.3", "Cam", "C200", "SMART.IPCAMERA", "", "", "ab12", 2, ""));
        String json = Json.Default.encodeToString(LIST, devices);
        assertEquals(devices, Json.Default.decodeFromString(LIST, json));

        // Only id and ip are given here; the expected device shows the defaults that every other
        // field takes.
        List<SavedDevice> bare = (List<SavedDevice>) Json.Default.decodeFromString(LIST, "[{\"id\":\"c\",\"ip\":\"127.0.0.4\"}]");
        assertEquals(new SavedDevice("c", "127.0.0.4", "", "", "", "", "", "", 0, ""), bare.get(0));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(LIST, "[{\"ip\":\"127.0.0.4\"}]"));
    }
}
