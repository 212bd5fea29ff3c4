/*
 * Renders one of two Compose screen bodies from a single set of captured fields, and switchId
 * picks which body invoke runs. Body 0 shows the saved-device screen: a loading box until loading
 * ends, an error panel with retry if loading failed, an empty panel with an add action, or a lazy
 * grid built by DeviceGridContent. Any other switchId shows the network scan panel: scan and range
 * rows, live progress with a stop button while a scan runs, one row per found device marked saved
 * or not, and a nothing-found row. Callbacks are cached in the composer's remembered slots and
 * hold the same MutableState objects, so a tap writes state that the next recomposition reads.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.data.SavedDevice;

import java.lang.invoke.VarHandle;
import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The creator fills the fields before invoke runs, and each body reads them differently. Body 0
 * casts localAddress to a List, casts scanHandle to a String and reads progress as a Boolean. The
 * scan body casts localAddress to Inet4Address, foundDevices to StateList and scanHandle to
 * ScanHandle. If a field holds the wrong type for the chosen switchId, the cast throws
 * ClassCastException as soon as that body runs.
 */
public final class DeviceScanContent implements Function3 {
    public Context context;
    public CoroutineScope scope;
    public AppComponents controller;
    /**
     * Boolean state. While it is true the scan and range rows are disabled, the grid drops to one
     * column and the progress block with its stop button is shown.
     */
    public MutableState scanning;
    /**
     * In body 0 this is a List, and an empty list selects the empty panel. The scan body hands it
     * to the scan-start and range callbacks.
     */
    public MutableState devices;
    /**
     * Boolean state. The nothing-found row appears only when it is true, no scan is running and
     * foundDevices is empty.
     */
    public MutableState scanFinished;
    /**
     * In the scan body this holds a Pair of scanned and total counts for the progress bar. Body 0
     * reads it as a Boolean that hides the hint card when true.
     */
    public MutableState progress;
    public MutableState scanTask;
    /**
     * Holds an AppSettings value. Body 0 reads gridLayout from it to choose the column count, and the
     * scan body reads scanRange for the range row subtitle.
     */
    public MutableState settings;
    /**
     * Body 0 reads this as a Boolean that is true once loading has ended. The scan body reads it
     * as a list of SavedDevice to decide which found devices are already saved.
     */
    public MutableState savedDevices;
    public Navigator navigator;
    /**
     * Body 0 reads it as a Boolean that selects the error panel. The scan body only passes it on
     * to each row's DeviceRowActions.
     */
    public MutableState loadFailed;
    public MutableState dialogState;
    public MutableState menuState;
    /**
     * In the scan body this is the local Inet4Address, and null means the no-wifi subtitle is
     * shown. In body 0 it is a List passed into the grid content as entries.
     */
    public Object localAddress;
    public List foundDevices;
    public Object scanHandle;
    /**
     * 0 selects the saved-device body. Every other value falls to the default branch and shows the
     * scan panel.
     */
    public final byte switchId;

    /**
     * Only the selector is set here. Every other field must be assigned before the first invoke,
     * because both bodies call getValue on the state fields without a null check.
     */
    public DeviceScanContent(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object receiver, Object rawComposer, Object rawFlags) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // Marks a remembered slot that has never been written. Every cached callback below is
        // built when the slot still holds this value.
        EmptyValue empty = ComposerCompanion.EMPTY;
        switch (switchId) {
            case 0: {
                NodeSetter setModifier = UiConstants.setModifier;
                KeySetter setKeyHash = UiConstants.setKeyHash;
                NodeSetter setLocals = UiConstants.setLocals;
                NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                MutableState scanning = this.scanning;
                MutableState devices = this.devices;
                MutableState scanFinished = this.scanFinished;
                MutableState hintHidden = this.progress;
                Navigator navigator = this.navigator;
                List entries = (List) this.localAddress;
                String label = (String) this.scanHandle;
                MutableState scanTask = this.scanTask;
                CoroutineScope scope = this.scope;
                AppComponents controller = this.controller;
                List foundDevices = this.foundDevices;
                MutableState settings = this.settings;
                Context context = this.context;
                State loaded = this.savedDevices;
                State unreadable = this.loadFailed;
                MutableState dialogState = this.dialogState;
                MutableState menuState = this.menuState;
                Composer composer = (Composer) rawComposer;
                int flags = (Integer) rawFlags;
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear.
                // For example, flags 16 gives false and flags 17 gives true. If shouldExecute
                // declines, skipToGroupEnd keeps what the last pass emitted.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Until savedDevices reports true, the only thing emitted is a full-size
                    // loading box.
                    if (!(Boolean) loaded.getValue()) {
                        composer.startReplaceGroup(2089484339);
                        Panels.loading(SizeModifiers.fullSize, composer, 6);
                        composer.endGroup(false);
                    } else {
                        boolean failed = (Boolean) unreadable.getValue();
                        // Only the grid branch uses this, as the column count when grid layout is
                        // on and no scan is running.
                        int multiColumns = 2;
                        if (failed) {
                            composer.startReplaceGroup(2089693620);
                            Modifier boxModifier = ModifierUtils.wrap(SizeModifiers.fullSize);
                            MeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.boxAlignment, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap locals = composer.currentLocalMap();
                            Modifier materialized = Materializer.materialize(composer, boxModifier);
                            // On the first composition inserting is true and a new layout node is
                            // created; on later passes the existing node is reused. The setters
                            // that follow then push the measure policy, locals, key hash and
                            // modifier into that node.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, boxPolicy);
                            Updaters.set(setLocals, composer, locals);
                            ComposeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized);
                            ImageVector icon = ErrorIcon.get();
                            String title = UiResources.string(R.string.unreadable_title, composer);
                            String body = UiResources.string(R.string.unreadable_body, composer);
                            String retry = UiResources.string(R.string.unreadable_retry, composer);
                            // The retry callback is cached in the slot and rebuilt only when a
                            // different controller instance arrives, so it never calls an outdated
                            // controller.
                            boolean controllerChanged = composer.changedInstance(controller);
                            Object retryAction = composer.rememberedValue();
                            if (controllerChanged || retryAction == empty) {
                                ControllerCallback callback = new ControllerCallback((byte) 2);
                                retryAction = callback;
                                callback.controller = controller;
                                // Orders the callback's field stores before the store that places
                                // it in the remembered slot, so any reader of the slot sees
                                // controller already set.
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(retryAction);
                            }
                            Panels.emptyState(icon, title, body, null, retry, (Callback) retryAction, composer, 0);
                            // Built only when the slot is empty and never compared again. The
                            // callback therefore keeps the first dialogState it was given for as
                            // long as the slot lives.
                            Object dialogAction = composer.rememberedValue();
                            if (dialogAction == empty) {
                                StateCallback callback = new StateCallback((byte) 28);
                                dialogAction = callback;
                                callback.state = dialogState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(dialogAction);
                            }
                            Callback onClick = (Callback) dialogAction;
                            Alignment buttonAlignment = UiConstants.buttonAlignment;
                            // The button sits at buttonAlignment inside the box and gets 16 of
                            // bottom padding, so it overlays the error panel instead of stacking
                            // below it.
                            ComposeUtils.button(onClick, LayoutKit.padding(BoxScope.INSTANCE.align(baseModifier, buttonAlignment), 0.0f, 0.0f, 0.0f, 16.0f, 7), false, null, null, null,
                                    ErrorLambdas.button, composer, 805306374, 508);
                            // Closes the box node first and then the replace group, which mirrors
                            // the order they were opened at 80 and 86.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if (((List) devices.getValue()).isEmpty()) {
                            composer.startReplaceGroup(2090636268);
                            FillModifier fullSize = SizeModifiers.fullSize;
                            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, UiConstants.columnAlignment, composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap locals = composer.currentLocalMap();
                            Modifier materialized = Materializer.materialize(composer, fullSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, columnPolicy);
                            Updaters.set(setLocals, composer, locals);
                            ComposeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized);
                            // The hint card shows while progress, read here as a Boolean, is
                            // false. The else branch opens an empty group with a different key, so
                            // the endGroup at 157 closes a group on both paths.
                            if (!(Boolean) hintHidden.getValue()) {
                                composer.startReplaceGroup(509712181);
                                Modifier hintModifier = LayoutKit.symmetricPadding(baseModifier, Theme.screenPadding, 4.0f);
                                boolean navigatorChanged = composer.changedInstance(navigator);
                                Object hintAction = composer.rememberedValue();
                                // The hint action is variant 3 of NavigatorCallback, and the add
                                // action at 165 is variant 4. Each is rebuilt when the navigator
                                // instance changes.
                                if (navigatorChanged || hintAction == empty) {
                                    NavigatorCallback callback = new NavigatorCallback((byte) 3);
                                    hintAction = callback;
                                    callback.navigator = navigator;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(hintAction);
                                }
                                AppUiUtils.accountTitle(hintModifier, (Function0) hintAction, composer, 0);
                            } else {
                                composer.startReplaceGroup(-1378695471);
                            }
                            composer.endGroup(false);
                            ImageVector icon = EmptyIcon.get();
                            String title = UiResources.string(R.string.empty_title, composer);
                            String body = UiResources.string(R.string.empty_body, composer);
                            String addLabel = UiResources.string(R.string.add_device, composer);
                            // This is a second changedInstance call instead of a reuse of the one
                            // at 144, because each call is paired with its own stored value in the
                            // composer.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object addAction = composer.rememberedValue();
                            if (navigatorChanged || addAction == empty) {
                                NavigatorCallback callback = new NavigatorCallback((byte) 4);
                                addAction = callback;
                                callback.navigator = navigator;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(addAction);
                            }
                            Panels.emptyState(icon, title, body, null, addLabel, (Callback) addAction, composer, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // A non-empty device list is laid out as a lazy vertical grid.
                            composer.startReplaceGroup(2091328033);
                            // One column when the grid layout is off or a scan is running.
                            int columnCount = !((AppSettings) settings.getValue()).gridLayout || ((Boolean) scanning.getValue()).booleanValue() ? 1 : multiColumns;
                            // The column count is stored as a byte. It is 1 or 2 depending on the
                            // choice made above.
                            GridColumns columns = new GridColumns();
                            columns.count = (byte) columnCount;
                            VarHandle.storeStoreFence();
                            Modifier gridModifier = ModifierUtils.wrap(SizeModifiers.fullSize);
                            float screenPadding = Theme.screenPadding;
                            // Horizontal padding matches Theme.screenPadding, with 4 at the top
                            // and 24 at the bottom. Rows and columns are both spaced 12 apart.
                            PaddingValues contentPadding = new PaddingValues(screenPadding, 4.0f, screenPadding, 24.0f);
                            SpacedArrangement itemSpacing = Arrangements.spacedBy(12.0f);
                            SpacedArrangement lineSpacing = Arrangements.spacedBy(12.0f);
                            // Uses | instead of ||, so every changed and changedInstance call runs
                            // on every pass and each stays matched with its stored value. If any
                            // one reports a change, the grid content is rebuilt with the current
                            // captures.
                            boolean changed = composer.changed(scanning) | composer.changed(devices) | composer.changed(scanFinished)
                                    | composer.changed(hintHidden) | composer.changedInstance(navigator) | composer.changedInstance(entries)
                                    | composer.changed(label) | composer.changed(scanTask) | composer.changedInstance(scope)
                                    | composer.changedInstance(controller) | composer.changedInstance(foundDevices) | composer.changed(settings)
                                    | composer.changedInstance(context);
                            Object content = composer.rememberedValue();
                            if (changed || content == empty) {
                                // Captures all the screen state the grid items need. Note that
                                // entries and label come from the localAddress and scanHandle
                                // fields, cast at 57 and 58.
                                DeviceGridContent grid = new DeviceGridContent();
                                content = grid;
                                grid.entries = entries;
                                grid.foundDevices = foundDevices;
                                grid.scanning = scanning;
                                grid.devices = devices;
                                grid.scanFinished = scanFinished;
                                grid.hintHidden = hintHidden;
                                grid.navigator = navigator;
                                grid.label = label;
                                grid.scanTask = scanTask;
                                grid.scope = scope;
                                grid.controller = controller;
                                grid.menuState = menuState;
                                grid.context = context;
                                grid.settings = settings;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(content);
                            }
                            // Hands the remembered DeviceGridContent to the grid as its item
                            // content, so a new grid content object reaches the grid only when the
                            // check at 186 trips.
                            Grids.lazyVerticalGrid(columns, gridModifier, null, contentPadding, lineSpacing, itemSpacing, null, false, null, (GridContent) content, composer, 1769472);
                            composer.endGroup(false);
                        }
                    }
                } else {
                    // Skipping leaves the previous output of this group in place without
                    // re-reading any state.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The scan body needs localAddress to be an Inet4Address or null, foundDevices to
                // be a StateList and scanHandle to be a ScanHandle.
                Inet4Address localAddress = (Inet4Address) this.localAddress;
                Context context = this.context;
                CoroutineScope scope = this.scope;
                AppComponents controller = this.controller;
                StateList foundDevices = (StateList) this.foundDevices;
                MutableState scanning = this.scanning;
                MutableState devices = this.devices;
                ScanHandle scanHandle = (ScanHandle) this.scanHandle;
                MutableState scanFinished = this.scanFinished;
                MutableState progress = this.progress;
                MutableState scanTask = this.scanTask;
                State settings = this.settings;
                State savedDevices = this.savedDevices;
                Navigator navigator = this.navigator;
                MutableState loadFailed = this.loadFailed;
                MutableState dialogState = this.dialogState;
                MutableState menuState = this.menuState;
                Composer composer = (Composer) rawComposer;
                int flags = (Integer) rawFlags;
                // This is the same skip test as body 0. If it declines, control goes to
                // skipToGroupEnd at 655.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String networkTitle = UiResources.string(R.string.scan_network, composer);
                    String networkSubtitle;
                    // With no local address the subtitle stays null. An empty group with its own
                    // key is still opened, so both paths leave the same number of groups.
                    if (localAddress == null) {
                        composer.startReplaceGroup(-1401403891);
                        composer.endGroup(false);
                        networkSubtitle = null;
                    } else {
                        composer.startReplaceGroup(-1401403890);
                        networkSubtitle = UiResources.stringWithArgs(R.string.scan_subnet, new Object[]{Strings.networkPrefix(NetUtils.toHostAddress(localAddress)).concat(".1\u2013254")}, composer);
                        composer.endGroup(false);
                    }
                    if (networkSubtitle == null) {
                        // Falls back to the scan_no_wifi text only when the subtitle is still
                        // null, meaning no local address was known.
                        networkSubtitle = ComposeHelpers.groupedString(composer, 1201723476, R.string.scan_no_wifi, composer, false);
                    } else {
                        composer.startReplaceGroup(1201719291);
                        composer.endGroup(false);
                    }
                    // The radar icon is built once and stored in RadarIcon.cached. Every later
                    // pass reuses it and skips building the path.
                    ImageVector radarIcon = RadarIcon.cached;
                    if (radarIcon == null) {
                        // The icon uses a 24 by 24 viewport. The path commands below trace it in
                        // those coordinates and fill it with solid black.
                        ImageBuilder builder = new ImageBuilder("Outlined.Radar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        long black = Colors.black;
                        SolidColor fill = new SolidColor(black);
                        PathBuilder path = ComposeHelpers.pathFrom(19.74f, 18.33f);
                        path.curveTo(21.15f, 16.6f, 22.0f, 14.4f, 22.0f, 12.0f);
                        path.curveToRelative(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
                        path.reflectiveCurveTo(2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.curveToRelative(2.4f, 0.0f, 4.6f, -0.85f, 6.33f, -2.26f);
                        path.curveToRelative(0.27f, -0.22f, 0.53f, -0.46f, 0.78f, -0.71f);
                        path.curveToRelative(0.03f, -0.03f, 0.05f, -0.06f, 0.07f, -0.08f);
                        path.curveTo(19.38f, 18.75f, 19.57f, 18.54f, 19.74f, 18.33f);
                        path.close();
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        path.curveToRelative(0.0f, 1.85f, -0.63f, 3.54f, -1.69f, 4.9f);
                        path.lineToRelative(-1.43f, -1.43f);
                        path.curveToRelative(0.69f, -0.98f, 1.1f, -2.17f, 1.1f, -3.46f);
                        path.curveToRelative(0.0f, -3.31f, -2.69f, -6.0f, -6.0f, -6.0f);
                        path.reflectiveCurveToRelative(-6.0f, 2.69f, -6.0f, 6.0f);
                        path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                        path.curveToRelative(1.3f, 0.0f, 2.51f, -0.42f, 3.49f, -1.13f);
                        path.lineToRelative(1.42f, 1.42f);
                        path.curveTo(15.54f, 19.37f, 13.85f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        path.moveTo(13.92f, 12.51f);
                        path.curveToRelative(0.17f, -0.66f, 0.02f, -1.38f, -0.49f, -1.9f);
                        path.lineToRelative(-0.02f, -0.02f);
                        path.curveToRelative(-0.77f, -0.77f, -2.0f, -0.78f, -2.78f, -0.04f);
                        path.curveToRelative(-0.01f, 0.01f, -0.03f, 0.02f, -0.05f, 0.04f);
                        path.curveToRelative(-0.78f, 0.78f, -0.78f, 2.05f, 0.0f, 2.83f);
                        path.lineToRelative(0.02f, 0.02f);
                        path.curveToRelative(0.52f, 0.51f, 1.25f, 0.67f, 1.91f, 0.49f);
                        path.lineToRelative(1.51f, 1.51f);
                        path.curveToRelative(-0.6f, 0.36f, -1.29f, 0.58f, -2.04f, 0.58f);
                        path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                        path.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
                        path.curveToRelative(0.0f, 0.73f, -0.21f, 1.41f, -0.56f, 2.0f);
                        path.lineTo(13.92f, 12.51f);
                        path.close();
                        ImageBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        radarIcon = builder.build();
                        RadarIcon.cached = radarIcon;
                    }
                    Callback onScanClick;
                    // While a scan runs the click handler is null, and the row is also passed
                    // enabled as false, so a second scan cannot be started.
                    if ((Boolean) scanning.getValue()) {
                        composer.startReplaceGroup(-1401147986);
                        composer.endGroup(false);
                        onScanClick = null;
                    } else {
                        composer.startReplaceGroup(-1401136763);
                        // The scan-start callback is rebuilt only when the context, scope or
                        // controller instance changes. The states it also captures are not
                        // compared, because they are read through the callback when it fires.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(controller);
                        Object scanAction = composer.rememberedValue();
                        if (changed || scanAction == empty) {
                            ScanStartCallback callback = new ScanStartCallback();
                            scanAction = callback;
                            callback.context = context;
                            callback.devices = devices;
                            callback.foundDevices = foundDevices;
                            callback.scope = scope;
                            callback.scanning = scanning;
                            callback.scanHandle = scanHandle;
                            callback.scanFinished = scanFinished;
                            callback.progress = progress;
                            callback.controller = controller;
                            callback.scanTask = scanTask;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(scanAction);
                        }
                        onScanClick = (Callback) scanAction;
                        composer.endGroup(false);
                    }
                    Panels.listItem(networkTitle, networkSubtitle, radarIcon, 0L, 0L, !(Boolean) scanning.getValue(), null, onScanClick, null, composer, 0, 344);
                    String rangeTitle = UiResources.string(R.string.scan_range, composer);
                    // A blank scanRange is turned into null, so a range of only spaces shows the
                    // scan_range_sub_none text instead of an empty value.
                    String range = ((AppSettings) settings.getValue()).scanRange;
                    if (Strings.isBlank(range)) {
                        range = null;
                    }
                    String rangeSubtitle;
                    if (range == null) {
                        composer.startReplaceGroup(-1400907457);
                        composer.endGroup(false);
                        rangeSubtitle = null;
                    } else {
                        composer.startReplaceGroup(-1400907456);
                        rangeSubtitle = UiResources.stringWithArgs(R.string.scan_range_sub, new Object[]{range}, composer);
                        composer.endGroup(false);
                    }
                    if (rangeSubtitle == null) {
                        rangeSubtitle = ComposeHelpers.groupedString(composer, 1201737947, R.string.scan_range_sub_none, composer, false);
                    } else {
                        composer.startReplaceGroup(1201734041);
                        composer.endGroup(false);
                    }
                    // Cached the same way as the radar icon. On both paths progressState ends up
                    // as progress, which the progress block reads later.
                    ImageVector lanIcon = LanIcon.cached;
                    State progressState;
                    if (lanIcon != null) {
                        progressState = progress;
                    } else {
                        ImageBuilder builder = new ImageBuilder("Outlined.Lan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        long black = Colors.black;
                        SolidColor fill = new SolidColor(black);
                        PathBuilder path = new PathBuilder((byte) 24);
                        path.moveTo(13.0f, 22.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-7.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.verticalLineTo(9.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineTo(2.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineToRelative(7.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(7.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-7.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineTo(22.0f);
                        path.close();
                        path.moveTo(10.0f, 7.0f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineTo(10.0f);
                        path.close();
                        progressState = progress;
                        path.moveTo(9.0f, 17.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(9.0f);
                        path.close();
                        path.moveTo(19.0f, 17.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineTo(19.0f);
                        path.close();
                        ImageBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        lanIcon = builder.build();
                        LanIcon.cached = lanIcon;
                    }
                    Callback onRangeClick;
                    if ((Boolean) scanning.getValue()) {
                        composer.startReplaceGroup(-1400694642);
                        composer.endGroup(false);
                        onRangeClick = null;
                    } else {
                        composer.startReplaceGroup(-1400683171);
                        Object rangeAction = composer.rememberedValue();
                        // The range callback is variant 4 of StateCallback and holds devices. It
                        // is created once and, like the scan handler, is null while a scan runs.
                        if (rangeAction == empty) {
                            StateCallback callback = new StateCallback((byte) 4);
                            rangeAction = callback;
                            callback.state = devices;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rangeAction);
                        }
                        onRangeClick = (Callback) rangeAction;
                        composer.endGroup(false);
                    }
                    Panels.listItem(rangeTitle, rangeSubtitle, lanIcon, 0L, 0L, !(Boolean) scanning.getValue(), null, onRangeClick, null, composer, 0, 344);
                    // The progress block exists only while scanning. It is a padded column holding
                    // a progress bar and a row with the count text and a stop button.
                    if ((Boolean) scanning.getValue()) {
                        composer.startReplaceGroup(-1400536572);
                        Modifier columnModifier = LayoutKit.symmetricPadding(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 16.0f, 12.0f);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(8.0f), UiConstants.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier materialized = Materializer.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiConstants.setLocals;
                        Updaters.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        KeySetter setKeyHash = UiConstants.setKeyHash;
                        // Sets the key hash directly and then calls checkKeyHash. The other node
                        // setups in this file do the same step through ComposeHelpers.setKeyHash.
                        Updaters.set(setKeyHash, composer, keyHash);
                        Updaters.checkKeyHash(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        Updaters.set(setModifier, composer, materialized);
                        // The progress state holds a Pair in which first is the number scanned so
                        // far and second is the total.
                        kotlin.Pair counts = (kotlin.Pair) progressState.getValue();
                        int scanned = ((Number) counts.getFirst()).intValue();
                        int total = ((Number) counts.getSecond()).intValue();
                        float fraction;
                        // Guards against a total of 0, where 0f / 0 would give NaN. For example,
                        // 64 of 254 gives about 0.252, and 0 of 0 gives 0.
                        if (total > 0) {
                            fraction = (float) scanned / total;
                        } else {
                            fraction = 0.0f;
                        }
                        CompositionLocal localColors = Theme.localColors;
                        // The bar takes the accent colour from the ColorScheme provided through
                        // Theme.localColors.
                        Indicators.linearProgress(fraction, null, ((ColorScheme) composer.consume(localColors)).accent, composer, 0);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        VerticalAlignment rowAlignment = UiConstants.rowAlignment;
                        RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowMaterialized = Materializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        Updaters.set(setLocals, composer, rowLocals);
                        ComposeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, rowMaterialized);
                        // Shows the raw scanned and total counts, such as 64 and 254, through the
                        // scan_progress format string.
                        String progressText = UiResources.stringWithArgs(R.string.scan_progress, new Object[]{scanned, total}, composer);
                        TextStyle style = ((li2) composer.consume(TypographyKey.INSTANCE)).labelStyle;
                        long textColor = ((ColorScheme) composer.consume(localColors)).muted;
                        // A weight of 1 with fill set to true lets the text take the row's
                        // leftover width, which pushes the stop button to the end.
                        Texts.text(progressText, new WeightModifier(1.0f, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                        Object stopAction = composer.rememberedValue();
                        // The stop callback is created once and holds scanTask, scanHandle,
                        // scanning and scanFinished, so pressing stop can cancel the task and
                        // update both flags.
                        if (stopAction == empty) {
                            ScanTaskCallback callback = new ScanTaskCallback((byte) 0);
                            stopAction = callback;
                            callback.scanTask = scanTask;
                            callback.scanHandle = scanHandle;
                            callback.scanning = scanning;
                            callback.scanFinished = scanFinished;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(stopAction);
                        }
                        ComposeUtils.button((Callback) stopAction, null, false, null, null, null, ScanLambdas.button, composer, 805306374, 510);
                        // Closes the row node, then the column node, then the replace group, in
                        // the reverse order from how they were opened.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1399599597);
                        composer.endGroup(false);
                    }
                    // One group wraps all device rows and no row has its own key. Rows are matched
                    // by position in the list, so inserting a device shifts the state of the rows
                    // after it.
                    composer.startReplaceGroup(1201779617);
                    ListIterator iterator = foundDevices.listIterator();
                    while (iterator.hasNext()) {
                        DiscoveredDevice device = (DiscoveredDevice) iterator.next();
                        // The saved list is read again for each device, so every row checks
                        // against the current saved devices.
                        List saved = (List) savedDevices.getValue();
                        // A found device counts as saved when its IP or hardware id matches a saved one.
                        boolean isSaved;
                        check: {
                            // An empty saved list skips the loop and leaves isSaved false.
                            if (saved == null || !saved.isEmpty()) {
                                for (SavedDevice savedDevice : (List<SavedDevice>) saved) {
                                    if (!ComposeUtils.areEqual(savedDevice.ip, device.ip)) {
                                        String hardwareId = device.mac;
                                        // The hardware id is compared only when the found device
                                        // has one, so a device with no id can match only by IP.
                                        if (hardwareId == null || !StringEquality.sameText(savedDevice.mac, hardwareId, true)) {
                                            continue;
                                        }
                                    }
                                    isSaved = true;
                                    break check;
                                }
                            }
                            isSaved = false;
                        }
                        String model = device.type;
                        String modelForLabel = device.type;
                        // A model (the device type, SMART.IPCAMERA) containing CAMERA marks the
                        // device as a camera. That changes the row's icon and adds the found_camera note.
                        boolean isCamera = model != null && StringOps.matches(model, "CAMERA", true);
                        String name = device.model;
                        if (name == null) {
                            // A device without a name is shown with the generic found_device text.
                            name = ComposeHelpers.groupedString(composer, 1075982345, R.string.found_device, composer, false);
                        } else {
                            composer.startReplaceGroup(1075982004);
                            composer.endGroup(false);
                        }
                        String ip = device.ip;
                        String modelLabel;
                        if (modelForLabel != null) {
                            // Strips the SMART. prefix and lower-cases with Locale.ROOT, so the
                            // label does not change with the phone's language.
                            modelLabel = Strings.removePrefix("SMART.", modelForLabel).toLowerCase(Locale.ROOT);
                        } else {
                            modelLabel = null;
                        }
                        String note;
                        if (isCamera) {
                            note = ComposeHelpers.groupedString(composer, 1075989545, R.string.found_camera, composer, false);
                        } else {
                            String protocol = device.encryptType;
                            // In this branch the device is not a camera, so only a non-null
                            // protocol other than KLAP (compared without regard to case) adds the
                            // found_legacy note.
                            if (protocol == null || protocol.equalsIgnoreCase("KLAP")
                                    || modelForLabel != null && StringOps.matches(modelForLabel, "CAMERA", true)) {
                                composer.startReplaceGroup(-1003964295);
                                composer.endGroup(false);
                                note = null;
                            } else {
                                note = ComposeHelpers.groupedString(composer, 1075991369, R.string.found_legacy, composer, false);
                            }
                        }
                        String subtitle = Joining.joinToString(Lists.listOfNotNull(new String[]{ip, modelLabel, note}), " \u00b7 ", null, null, null, 62);
                        ImageVector icon;
                        if (isCamera) {
                            // Cameras use the shared camera icon. Every other device uses the
                            // router icon, which is built once and cached in Updaters.routerIcon.
                            icon = UiResources.cameraIcon();
                        } else {
                            icon = Updaters.routerIcon;
                            if (icon == null) {
                                ImageBuilder builder = new ImageBuilder("Outlined.Router", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = PathDefaults.fillType;
                                long black = Colors.black;
                                SolidColor fill = new SolidColor(black);
                                PathBuilder path = ComposeHelpers.pathFrom(16.0f, 4.2f);
                                path.curveToRelative(1.5f, 0.0f, 3.0f, 0.6f, 4.2f, 1.7f);
                                path.lineToRelative(0.8f, -0.8f);
                                path.curveTo(19.6f, 3.7f, 17.8f, 3.0f, 16.0f, 3.0f);
                                path.reflectiveCurveToRelative(-3.6f, 0.7f, -5.0f, 2.1f);
                                path.lineToRelative(0.8f, 0.8f);
                                path.curveTo(13.0f, 4.8f, 14.5f, 4.2f, 16.0f, 4.2f);
                                path.close();
                                path.moveTo(12.7f, 6.7f);
                                path.lineToRelative(0.8f, 0.8f);
                                path.curveToRelative(0.7f, -0.7f, 1.6f, -1.0f, 2.5f, -1.0f);
                                path.reflectiveCurveToRelative(1.8f, 0.3f, 2.5f, 1.0f);
                                path.lineToRelative(0.8f, -0.8f);
                                path.curveToRelative(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f);
                                path.reflectiveCurveToRelative(-2.4f, 0.5f, -3.3f, 1.4f);
                                path.close();
                                path.moveTo(19.0f, 13.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.lineTo(17.0f, 9.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(4.0f);
                                path.lineTo(5.0f, 13.0f);
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                path.verticalLineToRelative(4.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.verticalLineToRelative(-4.0f);
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path.close();
                                path.moveTo(19.0f, 19.0f);
                                path.lineTo(5.0f, 19.0f);
                                path.verticalLineToRelative(-4.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.verticalLineToRelative(4.0f);
                                path.close();
                                path.moveTo(6.0f, 16.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.lineTo(6.0f, 18.0f);
                                path.close();
                                path.moveTo(9.5f, 16.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.close();
                                path.moveTo(13.0f, 16.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.close();
                                ImageBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                                icon = builder.build();
                                Updaters.routerIcon = icon;
                            }
                        }
                        // A new actions object is built for each row on every pass and is not
                        // remembered. It holds the saved flag and the row's device, so its content
                        // always matches the current scan result.
                        DeviceRowActions actions = new DeviceRowActions((byte) 0);
                        actions.saved = isSaved;
                        actions.scope = scope;
                        actions.controller = controller;
                        actions.context = context;
                        actions.navigator = navigator;
                        actions.device = device;
                        actions.loadFailed = loadFailed;
                        actions.dialogState = dialogState;
                        actions.menuState = menuState;
                        VarHandle.storeStoreFence();
                        // The actions are wrapped with Lambdas.composable and passed as the row's
                        // trailing content. The row itself has no click handler.
                        Panels.listItem(name, subtitle, icon, 0L, 0L, false, null, null, Lambdas.composable(-1541698828, actions, composer), composer, 100663296, 248);
                    }
                    composer.endGroup(false);
                    // The nothing-found row appears only after a scan has finished, no new scan is
                    // running and no device was found. Both paths return after closing their own
                    // group.
                    if ((Boolean) scanFinished.getValue() && !(Boolean) scanning.getValue() && foundDevices.isEmpty()) {
                        composer.startReplaceGroup(-1398255561);
                        Panels.listItem(UiResources.string(R.string.scan_none, composer), UiResources.string(R.string.scan_none_sub, composer), null, 0L, 0L, false,
                                null, null, null, composer, 0, 508);
                        composer.endGroup(false);
                        return unit;
                    }
                    composer.startReplaceGroup(-1398136397);
                    composer.endGroup(false);
                    return unit;
                }
                // Reached only when shouldExecute declined at 241, so the scan panel keeps its
                // previous output.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
