/*
 * The Energy screen of one device (EnergyRoute): the title with Export CSV (ComposeLambda tag 3) as
 * its action, the period (by day: the last 30 days; by month: the last 12 months), the history as
 * bars (a tap selects one), the cells (ComposeLambda tag 4: the selected bar, else the peak;
 * StatsTextLambda: power now, on today), the tariff row (ActionHandlers.onAction) and the cost of
 * the shown energy (ActionsKt.performAction). The CSV goes where the create-document launcher's
 * result says: a header and a row per bar (period, kWh, cost when a tariff is set).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Static composables of the energy screen; the private constructor keeps it from being
 * instantiated.
 */
public final class EnergyScreen {
    private EnergyScreen() {
    }

    public static void energyScreen(String deviceId, Composer composer, int changed) {
        Context context = composer.getContext();
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        // The state is null when the device id has no entry in the map, and the stats cells then
        // get null usage.
        DeviceState state = (DeviceState) ((Map) FlowStates.collectAsState(components.deviceController.deviceStatesFlow, composer).getValue()).get(deviceId);
        AppSettings settings = (AppSettings) FlowStates.collectAsState((StateFlow) components.settingsHolder.value, composer).getValue();
        // The period starts by day (1440 minutes a bucket); the month chip switches it to 43200.
        MutableState interval = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(1440));
        MutableState history = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        MutableState error = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        MutableState selected = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        MutableState notice = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        // Keyed on the device and the period: a change to either cancels the running load and
        // starts a new one, which first clears history and error to null.
        Effects.LaunchedEffect(new Object[]{deviceId, interval.getValue()},
                new EnergyLoadJob(components, deviceId, (Integer) interval.getValue(), history, error, context), composer);
        EnergyHistory loaded = (EnergyHistory) history.getValue();
        // The label is null when the tariff label is blank; otherwise it is the trimmed label, a
        // space and the trimmed code, trimmed again. For example, label "Peak" with code "" gives
        // "Peak".
        TariffState tariff = new TariffState(settings.label.isBlank() ? null : (settings.label.trim() + " " + settings.code.trim()).trim());
        tariff.tariff = settings.label;
        tariff.currency = settings.code.trim();
        // Energy is set only once history is loaded and at least one bucket has a value; otherwise
        // TariffState keeps its own default.
        if (loaded != null && loaded.hasValues()) {
            // Buckets without a value count as zero, so 1.2, null and 0.8 sum to 2.0 kWh.
            double total = 0;
            for (EnergyBucket bucket : loaded.buckets) {
                total += bucket.kilowattHours != null ? bucket.kilowattHours : 0;
            }
            tariff.energy = total;
        }
        // The uri is null when the document picker is cancelled, and then nothing is written. The
        // history is read from the state when the result arrives, not from this composition's
        // loaded value.
        ActivityResultLauncher launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(new ActivityResultLaunchers.CreateDocument("text/csv"), uri -> {
            if (uri != null) {
                // The line writeCsv returns, whether saved or failed, is shown under the cost
                // rows.
                notice.setValue(writeCsv(context, (Uri) uri, (EnergyHistory) history.getValue(), tariff));
            }
            return Unit.INSTANCE;
        }, composer);
        Layouts.column(composer, SizeModifiers.fullSize.then(ElementsKt.verticalScroll()), Arrangement.Top, Alignment.Start, (c, ch) -> {
            // The export action gets the launcher and the history state so it can start the
            // document picker.
            ComposeLambda export = new ComposeLambda((byte) 3);
            export.state = launcher;
            export.extra = history;
            ColumnUtils.titleBar(UiResources.string(R.string.energy_history, composer), false, export, composer, 0, 0);
            Layouts.row(composer, ElementsKt.padding(16f, 0f, 16f, 8f), Arrangement.spacedBy(8f), Alignment.CenterVertically, (c2, ch2) -> {
                // Choosing a period also clears the selected bar, because bar indices from the old
                // period do not match the new buckets.
                periodChip(R.string.energy_days, 1440, interval, selected, composer);
                periodChip(R.string.energy_months, 43200, interval, selected, composer);
                return Unit.INSTANCE;
            });
            String message = (String) error.getValue();
            // Each branch gets its own group key (0 error, 1 loading, 2 chart) so the composer
            // does not reuse slots across branches.
            composer.startReplaceGroup(message != null ? 0 : loaded == null ? 1 : 2);
            if (message != null) {
                ColumnUtils.notice(message, an.E(), ElementsKt.padding(16f, 8f, 16f, 8f), composer, 0, 0);
            } else if (loaded == null) {
                Panels.loading(ElementsKt.fill(1f, 0f).then(ElementsKt.padding(0f, 24f, 0f, 24f)), composer, 0);
            } else {
                chart(loaded, selected, composer);
                Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.Start, Alignment.Top, (c2, ch2) -> {
                    // The tag-4 cell shows the selected bucket, otherwise the peak, and takes
                    // weight 1 like the two stats cells, so the three share the row equally.
                    ComposeLambda shown = new ComposeLambda((byte) 4);
                    shown.state = loaded;
                    shown.extra = selected;
                    shown.invoke(ElementsKt.weight(1f), composer, 0);
                    // The stats come from the device's last energy usage reading; they are null
                    // when there is no state or no reading yet.
                    StatsState stats = DeviceApi.stats(state != null ? state.getEnergyUsage() : null);
                    for (byte variant = 0; variant < 2; variant++) {
                        StatsTextLambda cell = new StatsTextLambda(variant);
                        cell.state = stats;
                        cell.invoke(ElementsKt.weight(1f), composer, 0);
                    }
                    return Unit.INSTANCE;
                });
                ActionHandlers.onAction(tariff, composer, 0);
                ActionsKt.performAction(tariff, composer, 0);
                String saved = (String) notice.getValue();
                // The notice has its own group key, so its line appears and disappears cleanly.
                composer.startReplaceGroup(saved != null ? 1 : 0);
                if (saved != null) {
                    Material.Text(saved, ElementsKt.padding(16f, 8f, 16f, 8f), MaterialColors.onSurfaceVariant, null, 0, composer);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
    }

    private static void periodChip(int label, int value, MutableState interval, MutableState selected, Composer composer) {
        // The chip is selected when the stored Integer equals this chip's value; the int value is
        // boxed, so equals compares the numbers.
        Material.FilterChip(interval.getValue().equals(value), () -> {
            selected.setValue(null);
            interval.setValue(value);
            return Unit.INSTANCE;
        }, (Function2) (c, ch) -> {
            Material.Text(UiResources.string(label, composer), null, ComposeColors.UNSPECIFIED, null, 0, composer);
            return Unit.INSTANCE;
        }, null, true, composer);
    }

    /** One bar per bucket, as high as its share of the largest; each answers a tap and says its period. */
    private static void chart(EnergyHistory history, MutableState selected, Composer composer) {
        // Buckets without a value count as zero here, so the largest value stays 0 when every
        // bucket is empty.
        double max = 0;
        for (EnergyBucket bucket : history.buckets) {
            max = Math.max(max, bucket.kilowattHours != null ? bucket.kilowattHours : 0);
        }
        // The value is copied into a final local so the row lambda can capture it.
        double largest = max;
        Layouts.row(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.size(Float.NaN, 140f)).then(ElementsKt.padding(16f, 8f, 16f, 8f)),
                Arrangement.spacedBy(2f), Alignment.Bottom, (c, ch) -> {
                    for (int i = 0; i < history.buckets.size(); i++) {
                        EnergyBucket bucket = history.buckets.get(i);
                        // The index is boxed to compare with the Integer in selected and to be
                        // captured by the click lambda.
                        Integer index = i;
                        // Each bar is at least 2 dp tall, plus up to 118 dp for its share of the
                        // largest value. The largest bar is therefore 120 dp and fits the 124 dp
                        // left inside the 140 dp row after padding. For example, with a largest of
                        // 4 kWh, a 1 kWh bucket gets 2 + 29.5 = 31.5 dp. Bars without a value, and
                        // all bars when the largest is 0, stay at 2 dp.
                        float height = largest > 0 && bucket.kilowattHours != null ? (float) (2 + 118 * bucket.kilowattHours / largest) : 2f;
                        // A movable group keyed by the bucket's start time keeps each bar's slots
                        // with its bucket.
                        composer.startMovableGroup(0, bucket.start);
                        Layouts.box(composer, ElementsKt.weight(1f).then(ElementsKt.size(Float.NaN, height))
                                .then(ElementsKt.background(index.equals(selected.getValue()) ? MaterialColors.primary : MaterialColors.secondaryContainer, 2f))
                                .then(ElementsKt.clickable(() -> {
                                    selected.setValue(index);
                                    return Unit.INSTANCE;
                                }, true)).then(ElementsKt.contentDescription(EnergyFormat.bucketLabel(history.interval, bucket, false))), Alignment.BottomCenter,
                                (c2, ch2) -> Unit.INSTANCE);
                        composer.endGroup(false);
                    }
                    return Unit.INSTANCE;
                });
    }

    /** Writes the CSV to the chosen document; gives the line the screen shows. */
    private static String writeCsv(Context context, Uri uri, EnergyHistory history, TariffState tariff) {
        // A null price means there is no cost column in the header or in the rows.
        Double price = tariff.price();
        StringBuilder csv = new StringBuilder("period,kWh");
        if (price != null) {
            // The header gets ",cost" when no currency is set, otherwise a form such as ",cost
            // (EUR)".
            csv.append(tariff.currency.isEmpty() ? ",cost" : ",cost (" + tariff.currency + ")");
        }
        csv.append('\n');
        for (EnergyBucket bucket : history.buckets) {
            // The bucket start is turned into a date in the system time zone. Month buckets print
            // as an ISO year and month (for example "2025-03") and day buckets as an ISO date (for
            // example "2025-03-03").
            LocalDate day = Instant.ofEpochSecond(bucket.start).atZone(ZoneId.systemDefault()).toLocalDate();
            csv.append(history.interval >= 43200 ? YearMonth.from(day).toString() : day.toString()).append(',');
            // Locale.ROOT keeps '.' as the decimal mark so it cannot clash with the comma
            // separator; a bucket without a value leaves its cell empty.
            csv.append(bucket.kilowattHours != null ? String.format(Locale.ROOT, "%.3f", bucket.kilowattHours) : "");
            if (price != null) {
                // The cost is kWh times price, rounded to two decimals: 1.5 kWh at 0.30 gives
                // "0.45".
                csv.append(',').append(bucket.kilowattHours != null ? String.format(Locale.ROOT, "%.2f", bucket.kilowattHours * price) : "");
            }
            csv.append('\n');
        }
        // Mode "wt" truncates an existing document before writing; an IOException returns the
        // failure line instead.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            out.write(csv.toString().getBytes(StandardCharsets.UTF_8));
            return context.getString(R.string.energy_csv_saved);
        } catch (IOException e) {
            return context.getString(R.string.energy_csv_failed);
        }
    }
}
