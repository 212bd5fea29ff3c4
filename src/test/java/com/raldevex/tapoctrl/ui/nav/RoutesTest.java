/*
 * Checks that each navigation route that carries an id serializes to a single id field and decodes
 * back equal, and that decoding fails when the field is absent. FirmwareRoute holds its id in
 * routeId, yet it must still write the key id.
 */
package com.raldevex.tapoctrl.ui.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class RoutesTest {
    private static void roundTrip(KSerializer serializer, Object route) {
        String json = Json.Default.encodeToString(serializer, route);
        // Every route must give exactly this JSON, which also pins the key name each serializer
        // writes.
        assertEquals("{\"id\":\"dev-1\"}", json);
        assertEquals(route, Json.Default.decodeFromString(serializer, json));
        // An empty object lacks the required id field, so every serializer must throw
        // MissingFieldException.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void routesWithAnIdRoundTrip() {
        DeviceRoute device = new DeviceRoute();
        device.id = "dev-1";
        roundTrip(DeviceRoute.Companion.serializer(), device);
        EnergyRoute energy = new EnergyRoute();
        energy.id = "dev-1";
        roundTrip(EnergyRoute.Companion.serializer(), energy);
        CameraRoute camera = new CameraRoute();
        camera.id = "dev-1";
        roundTrip(CameraRoute.Companion.serializer(), camera);
        DeviceInfoRoute info = new DeviceInfoRoute();
        info.id = "dev-1";
        roundTrip(DeviceInfoRoute.Companion.serializer(), info);
        FirmwareRoute firmware = new FirmwareRoute();
        firmware.routeId = "dev-1";
        roundTrip(FirmwareRoute.Companion.serializer(), firmware);
    }
}
