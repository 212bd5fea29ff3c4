/*
 * The Device screen (DeviceRoute) of a plug, light, power strip or hub. Opening it reads the device,
 * what its components offer and its energy (openDevice). Under the device's name: the last error of
 * a call, the energy cells and the Energy history row (energy monitoring), the light section
 * (ComposeLambda 1, which skips what the device does not report), the rows of the controls the
 * device lists (LED, auto-off with its minutes, light effect, add schedule), rename, the Firmware
 * update and Device info rows, then the strip's or hub's children. Rename and Add schedule open a
 * dialog.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;
import com.raldevex.tapoctrl.data.SavedDevice;
import com.raldevex.tapoctrl.ui.nav.DeviceInfoRoute;
import com.raldevex.tapoctrl.ui.nav.FirmwareRoute;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntRange;

/**
 * Holds only static composables and helpers, so it is never instantiated.
 */
public final class DeviceScreen {
    private DeviceScreen() {
    }

    /**
     * A filter chip inside a movable group keyed by its label, so chips keep their slots if their
     * order changes. The schedule dialog uses it for the On/Off and weekday chips.
     */
    private static void chip(String label, boolean selected, Function0 onClick, Composer composer) {
        composer.startMovableGroup(0, label);
        Material.FilterChip(selected, onClick, ColumnUtils.text(label, composer), null, true, composer);
        composer.endGroup(false);
    }

    /**
     * Setting the flag true is what makes the matching dialog compose below.
     */
    private static void open(MutableState shown) {
        shown.setValue(Boolean.TRUE);
    }

    public static void screen(String deviceId, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        DeviceController controller = components.deviceController;
        NavController navigator = (NavController) composer.consume(pd1.a);
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        // Null until openDevice's first read arrives. Every section below either checks it or
        // depends on a value that comes from it.
        DeviceState state = (DeviceState) ((Map) FlowStates.collectAsState(controller.deviceStatesFlow, composer).getValue()).get(deviceId);
        SavedDevice device = null;
        // The loop has no break, so if several saved entries share the id, the last one wins. With
        // no match, device stays null.
        for (Object saved : (List) FlowStates.collectAsState(controller.savedDevicesFlow, composer).getValue()) {
            if (((SavedDevice) saved).id.equals(deviceId)) {
                device = (SavedDevice) saved;
            }
        }
        MutableState error = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        // Dialog state is remembered for the screen's life. The rename text is refilled from the
        // current name each time the dialog opens, and a schedule starts at On, 00:00, with no
        // days picked.
        MutableState renameShown = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        MutableState renameText = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(""));
        MutableState scheduleShown = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        MutableState scheduleOn = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.TRUE));
        MutableState scheduleHour = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(0));
        MutableState scheduleMinute = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(0));
        MutableState scheduleDays = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(new TreeSet()));
        // Keyed on deviceId: the opening block runs once when the screen enters, and again only if
        // the id changes.
        Effects.LaunchedEffect(new Object[]{deviceId}, DeviceCommandKt.openDevice(controller, deviceId), composer);

        DeviceInfo info = state != null ? state.getInfo() : null;
        Set listed = state != null && state.getComponents() != null ? state.getComponents() : java.util.Collections.emptySet();
        // The title falls back from the saved name to the device's nickname, then to an empty
        // string.
        String name = device != null ? device.name : info != null ? info.getNickname() : "";
        // Control factory. Each call makes a new DeviceCommand of the given kind, bound to this
        // screen's scope, id and error line and to the state of this composition, so a control
        // works from the values it was drawn with.
        Function1 command = kind -> {
            DeviceCommand made = new DeviceCommand((Byte) kind);
            made.scope = scope;
            made.components = components;
            made.id = deviceId;
            made.error = error;
            made.state = state;
            return made;
        };
        // An error returned by a control comes first. The state's stored error shows only when no
        // control error is set.
        String failure = (String) error.getValue();
        if (failure == null && state != null && state.getError() != null) {
            failure = UiUtils.errorMessage(context, state.getError());
        }
        // Copied into an effectively final local so the layout lambdas below can capture it.
        String shownError = failure;

        Layouts.column(composer, ElementsKt.fill(1f, 1f), Arrangement.Top, Alignment.Start, (c, ch) -> {
            ColumnUtils.titleBar(name, false, null, composer, 0, 6);
            // With weight 1 and vertical scrolling, the body takes all the space under the title
            // bar and scrolls on its own.
            Layouts.column(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.weight(1f)).then(ElementsKt.verticalScroll()), Arrangement.Top,
                    Alignment.Start, (c2, ch2) -> {
                        composer.startReplaceGroup(shownError != null ? 1 : 0);
                        if (shownError != null) {
                            ColumnUtils.notice(shownError, an.E(), ElementsKt.padding(Theme.screenPadding, 8f, Theme.screenPadding, 8f), composer, 0, 4);
                        }
                        composer.endGroup(false);
                        // listed stays empty until the state reports components, so the energy
                        // part needs energy_monitoring among them.
                        boolean energy = listed.contains("energy_monitoring");
                        composer.startReplaceGroup(energy ? 1 : 0);
                        if (energy) {
                            // state cannot be null here, because listed only gets entries from a
                            // non-null state.
                            StatsState stats = DeviceApi.stats(state.getEnergyUsage());
                            Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.Start, Alignment.Top, (c3, ch3) -> {
                                // Two cells, variants 0 and 1, each with weight 1, so they split
                                // the row evenly.
                                for (byte variant = 0; variant < 2; variant++) {
                                    StatsTextLambda cell = new StatsTextLambda(variant);
                                    cell.state = stats;
                                    cell.invoke(WeightModifiers.weight(ModifierCompanion.INSTANCE, 1.0f), composer, 0);
                                }
                                return Unit.INSTANCE;
                            });
                            // The history row is given the navigator and this device's id, which
                            // it needs to open the Energy history.
                            ComposeLambda history = new ComposeLambda((byte) 2);
                            history.state = navigator;
                            history.extra = deviceId;
                            history.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(info != null ? 1 : 0);
                        // The light section shows whenever info exists and gets the kind 0
                        // command, which sends set_device_info params.
                        if (info != null) {
                            ComposeLambda light = new ComposeLambda((byte) 1);
                            light.state = command.invoke((byte) 0);
                            light.extra = info;
                            light.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                        }
                        composer.endGroup(false);
                        // The LED row needs ledInfo from the device. Its switch shows on unless
                        // led_rule is "never".
                        boolean led = state != null && state.getLedInfo() != null;
                        composer.startReplaceGroup(led ? 1 : 0);
                        if (led) {
                            SettingsRows.switchItem(UiResources.string(R.string.led, composer), null, DeviceCommandKt.ledOn(state), null,
                                    (Function1) command.invoke((byte) 2), composer, 0, 0);
                        }
                        composer.endGroup(false);
                        boolean autoOff = state != null && state.getAutoOff() != null;
                        composer.startReplaceGroup(autoOff ? 1 : 0);
                        if (autoOff) {
                            // One kind 3 command serves both the switch and the slider. A Boolean
                            // from the switch changes enable and keeps the reported minutes; an
                            // Int from the slider changes the minutes and keeps enable. For
                            // example, moving the slider to 30 with auto-off on sends enable true
                            // and 30 minutes.
                            Function1 setAutoOff = (Function1) command.invoke((byte) 3);
                            SettingsRows.switchItem(UiResources.string(R.string.auto_off, composer), null, DeviceCommandKt.autoOffEnabled(state), null,
                                    setAutoOff, composer, 0, 0);
                            String minutes = UiResources.string(R.string.auto_off_minutes, composer);
                            // The slider runs from 1 to 1440 minutes, a full day, and its value
                            // reads as, for example, "120 min". When the device omits delay_min,
                            // the slider starts at 120.
                            UiUtils.sliderRow(minutes, DeviceCommandKt.autoOffMinutes(state), new IntRange(1, 1440), 0, false, v -> v + " min", setAutoOff,
                                    composer, 0, 8);
                        }
                        composer.endGroup(false);
                        // Without a reported effect list the choice row is left out.
                        List effects = state != null && state.getLightEffects() != null ? state.getLightEffects() : java.util.Collections.emptyList();
                        composer.startReplaceGroup(!effects.isEmpty() ? 1 : 0);
                        if (!effects.isEmpty()) {
                            List options = new ArrayList();
                            // The first option pairs null with the Off label, so choosing it hands
                            // null to the command, which turns the effect off.
                            options.add(new Pair(null, UiResources.string(R.string.state_off, composer)));
                            for (Object effect : effects) {
                                String effectName = JsonFields.getString((JsonObject) effect, "name");
                                // Each effect's name serves as both its value and its label.
                                options.add(new Pair(effectName, effectName));
                            }
                            LightingEffect current = info != null ? info.getLightingEffect() : null;
                            // The current effect counts as selected only when the device reports
                            // it enabled. Disabled, unknown or missing all select Off.
                            Object selected = current != null && Boolean.TRUE.equals(current.getEnabled()) ? current.getName() : null;
                            SettingsRows.choiceItem(UiResources.string(R.string.light_effect, composer), options, selected, null, null,
                                    (Function1) command.invoke((byte) 4), composer, 0, 0);
                        }
                        composer.endGroup(false);
                        // The row shows the current name as its value and copies it into the text
                        // field before opening the dialog.
                        SettingsRows.item(UiResources.string(R.string.rename, composer), name, null, 0L, 0L, false, null, () -> {
                            renameText.setValue(name);
                            open(renameShown);
                            return Unit.INSTANCE;
                        }, null, composer, 0, 0);
                        // Add schedule is offered only to devices that list the schedule
                        // component.
                        boolean schedule = listed.contains("schedule");
                        composer.startReplaceGroup(schedule ? 1 : 0);
                        if (schedule) {
                            SettingsRows.item(UiResources.string(R.string.add_schedule, composer), null, null, 0L, 0L, false, null, () -> {
                                open(scheduleShown);
                                return Unit.INSTANCE;
                            }, null, composer, 0, 0);
                        }
                        composer.endGroup(false);
                        SettingsRows.item(UiResources.string(R.string.firmware_update, composer), null, null, 0L, 0L, false, null, () -> {
                            FirmwareRoute route = new FirmwareRoute();
                            route.routeId = deviceId;
                            navigator.navigate(route);
                            return Unit.INSTANCE;
                        }, null, composer, 0, 0);
                        SettingsRows.item(UiResources.string(R.string.device_info, composer), null, null, 0L, 0L, false, null, () -> {
                            DeviceInfoRoute route = new DeviceInfoRoute();
                            route.id = deviceId;
                            navigator.navigate(route);
                            return Unit.INSTANCE;
                        }, null, composer, 0, 0);
                        // The children section comes last for every device, under all the rows.
                        ChildDevicesSection.section(deviceId, composer);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });

        Function0 closeRename = () -> {
            renameShown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The rename dialog is composed only while its flag is true, and it gets its own group.
        composer.startReplaceGroup((Boolean) renameShown.getValue() ? 1 : 0);
        if ((Boolean) renameShown.getValue()) {
            // The name field is ComposeLambdaSwitch's (the default body), on the typed text.
            ComposeLambdaSwitch field = new ComposeLambdaSwitch((byte) 8);
            field.visibleState = renameText;
            // The kind 1 command never sends a blank name.
            Function1 rename = (Function1) command.invoke((byte) 1);
            // OK sends the typed text, then closes. The dialog closes whatever the call returns,
            // and a failure shows later in the error line.
            Material.AlertDialog(closeRename, ColumnUtils.textButton(UiResources.string(R.string.button_ok, composer), () -> {
                rename.invoke(renameText.getValue());
                return closeRename.invoke();
            }, composer), ColumnUtils.textButton(UiResources.string(R.string.button_cancel, composer), closeRename, composer),
                    ColumnUtils.text(UiResources.string(R.string.rename, composer), composer), (Function2) (c, ch) -> {
                        Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.Start, Alignment.CenterVertically, field);
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.endGroup(false);

        Function0 closeSchedule = () -> {
            scheduleShown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup((Boolean) scheduleShown.getValue() ? 1 : 0);
        if ((Boolean) scheduleShown.getValue()) {
            // The schedule dialog's OK hands its ScheduleRule to the kind 5 command, which reports
            // a failure to the error line like the other controls.
            Function1 add = (Function1) command.invoke((byte) 5);
            Material.AlertDialog(closeSchedule, ColumnUtils.textButton(UiResources.string(R.string.button_ok, composer), () -> {
                // The time is sent as minutes since midnight. For example, 7:30 gives 7 * 60 + 30
                // = 450. The picked day numbers are passed as they stand.
                add.invoke(new ScheduleRule((Boolean) scheduleOn.getValue(), (Integer) scheduleHour.getValue() * 60 + (Integer) scheduleMinute.getValue(),
                        (Set) scheduleDays.getValue(), true));
                return closeSchedule.invoke();
            }, composer), ColumnUtils.textButton(UiResources.string(R.string.button_cancel, composer), closeSchedule, composer),
                    ColumnUtils.text(UiResources.string(R.string.add_schedule, composer), composer), (Function2) (c, ch) -> {
                        Layouts.column(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(8f), Alignment.Start, (c2, ch2) -> {
                            Layouts.row(composer, null, Arrangement.spacedBy(8f), Alignment.CenterVertically, (c3, ch3) -> {
                                // Two chips, On then Off. The one equal to scheduleOn is shown as
                                // selected.
                                for (boolean on : new boolean[]{true, false}) {
                                    chip(UiResources.string(on ? R.string.state_on : R.string.state_off, composer),
                                            on == (Boolean) scheduleOn.getValue(), () -> {
                                                scheduleOn.setValue(on);
                                                return Unit.INSTANCE;
                                            }, composer);
                                }
                                return Unit.INSTANCE;
                            });
                            // Hours run 0 to 23 and are shown with two digits. Locale.ROOT keeps
                            // the formatting independent of the device's locale.
                            UiUtils.sliderRow(UiResources.string(R.string.schedule_hour, composer), (Integer) scheduleHour.getValue(), new IntRange(0, 23), 0,
                                    false, v -> String.format(Locale.ROOT, "%02d", v), v -> {
                                        scheduleHour.setValue(v);
                                        return Unit.INSTANCE;
                                    }, composer, 0, 8);
                            UiUtils.sliderRow(UiResources.string(R.string.schedule_minute, composer), (Integer) scheduleMinute.getValue(), new IntRange(0, 59),
                                    0, false, v -> String.format(Locale.ROOT, "%02d", v), v -> {
                                        scheduleMinute.setValue(v);
                                        return Unit.INSTANCE;
                                    }, composer, 0, 8);
                            // Weekdays 1 (Monday) to 7, in two rows (Monday to Thursday, Friday to Sunday) that fit a
                            // dialog; none picked means once.
                            for (int half = 0; half < 2; half++) {
                                // DayOfWeek.values() starts at Monday, so half 0 takes indexes 0
                                // to 3 and half 1 takes indexes 4 to 6.
                                List<DayOfWeek> week = List.of(DayOfWeek.values()).subList(half * 4, half == 0 ? 4 : 7);
                                Layouts.row(composer, null, Arrangement.spacedBy(4f), Alignment.CenterVertically, (c3, ch3) -> {
                                    // Read inside each row, so both rows show the same current
                                    // selection.
                                    Set days = (Set) scheduleDays.getValue();
                                    for (DayOfWeek day : week) {
                                        // Each chip shows the locale's short day name. Selection
                                        // is checked by the day's number, 1 to 7.
                                        chip(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()), days.contains(day.getValue()), () -> {
                                            // Toggles on a copy: the day is removed if present,
                                            // otherwise added. A new set is stored so the state
                                            // sees a different value and recomposes; changing the
                                            // old set in place would not.
                                            TreeSet next = new TreeSet(days);
                                            if (!next.remove(day.getValue())) {
                                                next.add(day.getValue());
                                            }
                                            scheduleDays.setValue(next);
                                            return Unit.INSTANCE;
                                        }, composer);
                                    }
                                    return Unit.INSTANCE;
                                });
                            }
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.endGroup(false);
    }
}
