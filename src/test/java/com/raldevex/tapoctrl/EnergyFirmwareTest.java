/*
 * Drives the Energy history and Firmware update screens end to end against a StandInPlug on a
 * loopback address, with a different address in each test. Each test creates the plug, saves it as
 * added earlier, restarts the app and walks from Home through the Device screen to the wanted row.
 * Helpers wait on the visible texts, tap views by text or content description, and fill the tariff
 * dialog. awaitLive advances the main looper's clock in step with real time, so the app's timed
 * steps during a firmware install actually elapse. Each plug is closed by try-with-resources when
 * its test ends.
 */
package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.datastore.preferences.core.Preferences;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import standin.StandInPlug;
import unnamed.AppDelegatesKt;
import unnamed.AppSettingsStore;

/** The Energy and Firmware screens, reached from the plug's Device screen, with the stand-in plug. */
public class EnergyFirmwareTest extends AppScreenTest {
    /**
     * Fixed once when the class loads, so the history given to the plug and the labels the tests
     * expect are counted back from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * The order matters: the plug is created and its address passed to savedEarlier before
     * app.onCreate and start(), so the app comes up after the device record is in place; the
     * caller closes the returned plug.
     */
    private StandInPlug plug(String ip) throws Exception {
        StandInPlug plug = new StandInPlug(ip, "ann@example.com", "pa55word", StandInPlug.Kind.PLUG);
        savedEarlier(ip);
        app.onCreate();
        start();
        return plug;
    }

    /** Home -> the plug's row -> the row of the Device screen, once that screen has read the plug. */
    private void open(String row) throws InterruptedException {
        // Waits until Home lists the plug under its reported name before tapping its row.
        await(() -> texts().contains("Stand-in plug"));
        tap("Stand-in plug");
        // The Device screen has read the plug (leaving it earlier cancels its refresh)
        await(() -> texts().contains(row) && !app.getContainer().deviceController.deviceStatesFlow.getValue().isEmpty()
                && app.getContainer().deviceController.deviceStatesFlow.getValue().values().iterator().next().getInfo() != null);
        tap(row);
    }

    /**
     * Returns only after the Peak label shows, which the daily test treats as the sign that the
     * history is on screen.
     */
    private void openEnergy() throws InterruptedException {
        open("Energy history");
        await(() -> texts().contains("Peak"));
    }

    /** Clicks the view (or its clickable parent) that says the description, as a bar or an icon button does. */
    private void tapDescribed(String description) {
        View target = null;
        // Checks every view and keeps the last one whose content description matches the text
        // exactly.
        for (View view : views()) {
            if (view.getContentDescription() != null && description.contentEquals(view.getContentDescription())) {
                target = view;
            }
        }
        // Climbs the parents until one has a click listener, because the described view itself,
        // such as a chart bar, may not be the clickable one.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Runs the main looper's queued work so the click's effects are on screen before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String label(LocalDate day, String pattern) {
        // Uses the default locale, so the expected label is built the same way as the
        // locale-dependent text it is compared with; for example, pattern "d MMM" gives a short
        // day-and-month label.
        return day.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }

    private void setTariff(String price, String currency) throws InterruptedException {
        // Opens the dialog, waits for its OK button, fills both fields and confirms; the caller
        // then waits for the cost text that results.
        tap("Tariff");
        await(() -> texts().contains("OK"));
        type("Price per kWh", price);
        type("Currency", currency);
        tap("OK");
    }

    /** Waits while the main looper's clock follows real time, so the app's delays run. */
    private static void awaitLive(BooleanSupplier condition) throws InterruptedException {
        long last = System.nanoTime();
        // Each round sleeps 20 ms, then advances the looper by the real nanoseconds since the last
        // round, so delays the app posted fire close to on time; 1000 rounds cap the wait near 20
        // seconds before the final assert fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test(timeout = 60000)
    public void dailyHistoryShowsThePeakAndATappedBar() throws Exception {
        try (StandInPlug plug = plug("127.0.0.190")) {
            // The peak day is five days back: 2500 shows as 2.50 kWh against 1500, which shows as
            // 1.50 kWh two days back.
            plug.history(TODAY.minusDays(5), 2500, 90);
            plug.history(TODAY.minusDays(2), 1500, 60);
            openEnergy();
            assertTrue(texts().contains("2.50 kWh"));
            assertTrue(texts().contains(label(TODAY.minusDays(5), "EEE, d MMM yyyy")));
            assertTrue(texts().contains("Power now"));
            assertTrue(texts().contains("On today"));
            // Bars carry their short day label as content description; tapping the one from two
            // days back swaps the Peak summary for a Selected one.
            tapDescribed(label(TODAY.minusDays(2), "d MMM"));
            await(() -> texts().contains("Selected"));
            assertTrue(texts().contains("1.50 kWh"));
            assertFalse(texts().contains("Peak"));
        }
    }

    @Test(timeout = 60000)
    public void monthViewShowsTheMonthlyTotals() throws Exception {
        try (StandInPlug plug = plug("127.0.0.191")) {
            YearMonth last = YearMonth.from(TODAY).minusMonths(1);
            // Last month gets 2000 + 1000, so its total shows as 3.00 kWh under the full month
            // name; three months back gets 500, which is selected by the bar with the short month
            // label.
            plug.history(last.atDay(1), 2000, 60);
            plug.history(last.atDay(2), 1000, 60);
            plug.history(last.minusMonths(2).atDay(3), 500, 30);
            openEnergy();
            tap("By month");
            await(() -> texts().contains("3.00 kWh"));
            assertTrue(texts().contains(label(last.atDay(1), "MMMM yyyy")));
            tapDescribed(label(last.minusMonths(2).atDay(1), "MMM yyyy"));
            await(() -> texts().contains("0.50 kWh") && texts().contains("Selected"));
        }
    }

    @Test(timeout = 60000)
    public void tariffGivesTheCostAndSurvivesARestart() throws Exception {
        try (StandInPlug plug = plug("127.0.0.192")) {
            // 2000 + 1000 show as 3.00 kWh, and at 0.30 per kWh that gives the expected 3.00 ×
            // 0.30 = 0.90 EUR.
            plug.history(TODAY.minusDays(3), 2000, 60);
            plug.history(TODAY.minusDays(1), 1000, 60);
            openEnergy();
            assertTrue(texts().contains("Not set"));
            setTariff("0.30", "EUR");
            await(() -> texts().contains("Cost of the shown energy: 0.90 EUR"));
            // Takes the first value of the app's DataStore through the coroutine helper run, to
            // check that the tariff was stored as the typed string.
            Preferences prefs = (Preferences) run((scope, c) -> FlowKt.first(AppDelegatesKt.getDataStore(app).getData(),
                    (kotlin.coroutines.Continuation) c));
            assertEquals("0.30", prefs.get(AppSettingsStore.INSTANCE.getTARIFF()));
            // After the app is recreated and started again, the cost and the dialog's current rate
            // must still show the 0.30 EUR tariff.
            app.onCreate();
            start();
            openEnergy();
            await(() -> texts().contains("Cost of the shown energy: 0.90 EUR"));
            tap("Tariff");
            await(() -> texts().contains("Current rate: 0.30 EUR per kWh"));
        }
    }

    @Test(timeout = 60000)
    public void exportWritesTheBarsWithKwhAndCost() throws Exception {
        try (StandInPlug plug = plug("127.0.0.193")) {
            // A single day of 2000 at 0.25 per kWh gives 2.00 × 0.25 = 0.50 EUR.
            plug.history(TODAY.minusDays(4), 2000, 60);
            openEnergy();
            setTariff("0.25", "EUR");
            await(() -> texts().contains("Cost of the shown energy: 0.50 EUR"));
            tapDescribed("Export CSV");
            // The export asks the system to create a document; the test answers with a content URI
            // whose output goes to an in-memory stream.
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
            Uri uri = Uri.parse("content://standin.documents/energy.csv");
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(uri, () -> written);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
            await(() -> texts().contains("The CSV is saved"));
            // Splitting on newlines drops a trailing empty line, so 31 means the header plus 30
            // dated rows, with kWh to three places and cost to two, and a zero row for a day with
            // no history.
            List<String> lines = List.of(written.toString().split("\n"));
            assertEquals("period,kWh,cost (EUR)", lines.get(0));
            assertEquals(31, lines.size());
            assertTrue(lines.contains(TODAY.minusDays(4) + ",2.000,0.50"));
            assertTrue(lines.contains(TODAY.minusDays(3) + ",0.000,0.00"));
        }
    }

    @Test(timeout = 60000)
    public void installShowsProgressAndEndsUpdated() throws Exception {
        try (StandInPlug plug = plug("127.0.0.194")) {
            // The plug offers 1.1.0 over the 1.0.0 it reports, and takes set times to download,
            // install and restart, so progress and the end state only appear as real time passes;
            // hence awaitLive below.
            plug.latestVersion = "1.1.0";
            plug.downloadMillis = 3000;
            plug.installMillis = 500;
            plug.restartMillis = 2000;
            open("Firmware update");
            await(() -> texts().contains("Check for update") && texts().contains("1.0.0"));
            tap("Check for update");
            await(() -> texts().contains("1.1.0") && texts().contains("Install update"));
            tap("Install update");
            await(() -> texts().contains("Install update?"));
            // The confirmation titled Install update? has a button with the same text, so this
            // second tap confirms.
            tap("Install update");
            awaitLive(() -> texts().stream().anyMatch(text -> text.endsWith(" percent")));
            awaitLive(() -> texts().contains("Updated to version 1.1.0"));
            // Reaching the updated state must have taken exactly one restart of the plug.
            assertEquals(1, plug.restarts.get());
        }
    }

    @Test(timeout = 60000)
    public void upToDateAndARefusedDownloadEndInTheirStates() throws Exception {
        try (StandInPlug plug = plug("127.0.0.195")) {
            open("Firmware update");
            await(() -> texts().contains("Check for update"));
            tap("Check for update");
            // With no newer version the check ends up to date; next, a newer version is offered,
            // but the plug answers the download step with code -1001.
            await(() -> texts().contains("The firmware is up to date") && texts().contains("Check again"));
            plug.latestVersion = "1.1.0";
            plug.refuse.put("fw_download", -1001);
            tap("Check again");
            await(() -> texts().contains("Install update"));
            tap("Install update");
            await(() -> texts().contains("Install update?"));
            tap("Install update");
            // The refused download falls back to the Check again state, shows the error code, and
            // leaves no warning about unplugging.
            await(() -> texts().contains("Check again"));
            assertTrue(texts().stream().anyMatch(text -> text.contains("-1001")));
            assertFalse(texts().contains("Don't unplug the device while it updates."));
        }
    }

    @Test(timeout = 60000)
    public void aDeviceWithoutEnergyDataSaysSo() throws Exception {
        try (StandInPlug plug = plug("127.0.0.196")) {
            // Refusing the energy data request with -1 must lead the screen to its no-data
            // message.
            plug.refuse.put("get_energy_data", -1);
            open("Energy history");
            await(() -> texts().contains("This device has no energy data"));
        }
    }
}
