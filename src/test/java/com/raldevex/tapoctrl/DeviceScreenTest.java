package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.view.View;
import java.time.LocalDate;
import java.util.Base64;
import kotlinx.serialization.json.JsonObject;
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

    private static String effect(StandInPlug light, String key) {
        JsonObject effect = (JsonObject) light.state.get("lighting_effect");
        // Returns null while the light holds no lighting_effect object; otherwise it returns the
        // value as JSON text, so a string keeps its quotes, as in the "Rainbow" name check.
        return effect == null ? null : effect.get(key).toString();
    }

    @Test(timeout = 60000)
    public void homeRowOpensTheScreenTitledWithTheName() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.160", StandInPlug.Kind.PLUG)) {
            open("127.0.0.160", "Stand-in plug");
            assertTrue(texts().contains("Stand-in plug"));
            // The Home title must be absent, showing that the device screen has taken Home's
            // place.
            assertFalse(texts().contains("Home"));
            assertTrue(texts().contains("Firmware update"));
        }
    }

    @Test(timeout = 60000)
    public void lightSlidersReachTheLight() throws Exception {
        try (StandInPlug light = standIn("127.0.0.161", StandInPlug.Kind.LIGHT)) {
            open("127.0.0.161", "Stand-in light");
            await(() -> texts().contains("2700 K"));
            // Brightness arrives one above the slider's progress: 39 lands as 40 and shows as "40
            // %".
            slide(0, 39);
            await(() -> "40".equals(light.state.get("brightness").toString()) && texts().contains("40 %"));
            // Progress 10 on the second slider lands as 3500 K, up from the 2700 K shown at first.
            slide(1, 10);
            await(() -> "3500".equals(light.state.get("color_temp").toString()) && texts().contains("3500 K"));
            slide(2, 120);
            await(() -> "120".equals(light.state.get("hue").toString()));
            // Saturation has the same offset, 59 giving 60, while the hue slider passed 120
            // through unchanged; setting it puts the light in colour mode.
            slide(3, 59);
            await(() -> "60".equals(light.state.get("saturation").toString()) && texts().contains("Colour mode"));
            assertTrue(texts().contains("120\u00b0") && texts().contains("60 %"));
        }
    }

    @Test(timeout = 60000)
    public void plugShowsPowerAndTimeOnTodayAndTheLightNeither() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.162", StandInPlug.Kind.PLUG);
             StandInPlug light = standIn("127.0.0.163", StandInPlug.Kind.LIGHT)) {
            // The plug is turned on and given a power reading and a history entry for today before
            // the app first reads it.
            plug.powerWatts = 12.34;
            plug.set("device_on", true);
            plug.history(LocalDate.now(), 100, 135);
            // The light is saved too, so Home lists both rows for the second half of the test.
            savedEarlier("127.0.0.163");
            open("127.0.0.162", "Stand-in plug");
            // 12.34 W is shown with one decimal as "12.3 W", and 135 minutes on today as "2:15 h".
            await(() -> texts().contains("12.3 W") && texts().contains("2:15 h"));
            assertTrue(texts().contains("Power now") && texts().contains("On today") && texts().contains("Energy history"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            await(() -> texts().contains("Stand-in light"));
            tap("Stand-in light");
            await(() -> texts().contains("Brightness"));
            // None of the energy sections appear for the light.
            assertFalse(texts().contains("Power now") || texts().contains("On today") || texts().contains("Energy history"));
        }
    }

    private void rename(String name) {
        // Every EditText on screen receives the name, so this relies on the rename dialog's field
        // being the only one.
        tap("Rename");
        for (View view : views()) {
            if (view instanceof EditText) {
                ((EditText) view).setText(name);
            }
        }
        tap("OK");
    }

    @Test(timeout = 60000)
    public void renameReachesTheDeviceAndHomeButAnEmptyNameIsNotSent() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.164", StandInPlug.Kind.PLUG)) {
            open("127.0.0.164", "Stand-in plug");
            rename("");
            Thread.sleep(500);
            await(() -> !texts().contains("OK"));
            assertEquals("Stand-in plug", new String(Base64.getDecoder().decode(plug.state.get("nickname").toString().replace("\"", ""))));
            rename("Desk plug");
            await(() -> texts().contains("Desk plug") && !texts().contains("Stand-in plug"));
            // The new name arrives encoded in the same way, and after going back Home lists it
            // too.
            assertEquals("\"" + Base64.getEncoder().encodeToString("Desk plug".getBytes()) + "\"", plug.state.get("nickname").toString());
            activity.getOnBackPressedDispatcher().onBackPressed();
            await(() -> texts().contains("Home") && texts().contains("Desk plug"));
        }
    }

    @Test(timeout = 60000)
    public void ledOffAndAutoOffAfterThirtyMinutesReachThePlug() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.165", StandInPlug.Kind.PLUG)) {
            open("127.0.0.165", "Stand-in plug");
            // Switch 0 is the LED switch, which starts on.
            await(() -> texts().contains("LED") && switches().get(0).isChecked());
            switches().get(0).performClick();
            await(() -> "\"never\"".equals(plug.led.get("led_rule").toString()) && !switches().get(0).isChecked());
            // Switch 1 enables auto-off and slider 0 sets its delay, where progress 29 arrives as
            // 30 minutes, the same one-step offset as the light's sliders.
            switches().get(1).performClick();
            await(() -> "true".equals(plug.autoOff.get("enable").toString()) && switches().get(1).isChecked());
            slide(0, 29);
            await(() -> "30".equals(plug.autoOff.get("delay_min").toString()) && texts().contains("30 min"));
            assertEquals("true", plug.autoOff.get("enable").toString());
        }
    }

    @Test(timeout = 60000)
    public void lightEffectTurnsOnAndOff() throws Exception {
        try (StandInPlug light = standIn("127.0.0.166", StandInPlug.Kind.LIGHT)) {
            open("127.0.0.166", "Stand-in light");
            await(() -> texts().contains("Rainbow"));
            tap("Rainbow");
            await(() -> "1".equals(effect(light, "enable")));
            assertEquals("\"Rainbow\"", effect(light, "name"));
            // Choosing an effect also turns the light on.
            assertEquals("true", light.state.get("device_on").toString());
            // Rainbow's rule call follows its set_lighting_effect: let it land before Off
            long settled = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > settled);
            tap("Off");
            // Off sets the effect's enable flag back to 0.
            await(() -> "0".equals(effect(light, "enable")));
        }
    }

    @Test(timeout = 60000)
    public void scheduleAtHalfPastSevenOnWeekdaysIsHeld() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.167", StandInPlug.Kind.PLUG)) {
            open("127.0.0.167", "Stand-in plug");
            // The auto-off slider (0) comes before the dialog's hour (1) and minute (2).
            await(() -> texts().contains("Turn off after"));
            tap("Add schedule");
            await(() -> texts().contains("Hour"));
            slide(1, 7);
            slide(2, 30);
            for (String day : new String[]{"Mon", "Tue", "Wed", "Thu", "Fri"}) {
                tap(day);
            }
            tap("OK");
            // Hour 7 and minute 30 are stored as s_min 450, that is 7 × 60 + 30.
            await(() -> plug.schedules.size() == 1);
            JsonObject rule = plug.schedules.get(0);
            assertEquals("450", rule.get("s_min").toString());
            // 62 is binary 111110: five set bits matching the five tapped days, with bit 0 clear.
            assertEquals("62", rule.get("week_day").toString());
            assertEquals("{\"on\":true}", rule.get("desired_states").toString());
        }
    }

    @Test(timeout = 60000)
    public void refusedCommandShowsItsError() throws Exception {
        try (StandInPlug plug = standIn("127.0.0.168", StandInPlug.Kind.PLUG)) {
            plug.refuse.put("set_led_info", -1008);
            open("127.0.0.168", "Stand-in plug");
            await(() -> texts().contains("LED"));
            switches().get(0).performClick();
            await(() -> texts().stream().anyMatch(text -> text.contains("-1008")));
            // The error code appears in some text on screen, and the plug's led_rule keeps its
            // "always" value.
            assertEquals("\"always\"", plug.led.get("led_rule").toString());
        }
    }
}
