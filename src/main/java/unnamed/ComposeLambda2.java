/*
 * Lays out one of five groups of UI rows each time c runs with a scope, composer1 and an Integer
 * of change flags; the kind byte fixed at construction picks the group. The five Object fields are
 * filled before c runs and are cast differently per kind: preset rows (kind 0), device information
 * with restart and remove actions (kind 1), child-device rows with toggles or sensor readings
 * (kind 2), a title row with room and move buttons (kind 3), and account plus layout settings (any
 * other kind). Every branch tests the flags the same way and builds its rows only when composer1.shouldExecute
 * returns true; otherwise it calls only composer1.skipToGroupEnd(). Click handlers are small lambda objects
 * taken from composer1.rememberedValue() and rebuilt only when a captured value reports a change or rememberedValue() returns
 * ComposerCompanion.EMPTY. Vector icons are built on first use and kept in static fields.
 */
package unnamed;

import android.content.Context;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.data.SavedDevice;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;

/**
 * The class's only entry point is c, which dispatches on kind. The field names fit only some
 * branches: in kind 3, for example, content holds the room-button callback and label holds the
 * title.
 */
public final class ComposeLambda2 implements Function3 {
    /**
     * Set once by the constructor and read only by the dispatch in c. Every value other than 0 to
     * 3, negative bytes included, reaches the account/layout branch.
     */
    public final byte kind;
    /**
     * First captured value, cast per kind: DeviceInfo in kinds 0 and 1, a List of ChildDevice in
     * kind 2, a Function0 callback in kind 3, a NavController otherwise. A wrong type only shows up as a
     * ClassCastException when invoke runs.
     */
    public Object content;
    /**
     * Second value: a CoroutineScope in kinds 0 and 2 and in the default branch, the SavedDevice in kind 1,
     * and the move-up Function0 in kind 3, where null turns the up button's enabled argument to false.
     */
    public Object callbacks;
    /**
     * Third value: AppComponents in kinds 0 and 2 and in the default branch, the ActionState in
     * kind 1 (null there does not block restart), and the move-down callback in kind 3.
     */
    public Object modifier;
    /**
     * Fourth value: a String key in kinds 0 and 2, the reboot state holder in kind 1, the title in
     * kind 3, and the saved-flag state in the default branch.
     */
    public Object label;
    /**
     * Fifth value: an Android Context in kinds 0 and 2, the remove state holder in kind 1, the
     * room name in kind 3, and the AppSettings state in the default branch.
     */
    public Object context;

    /**
     * Leaves all five Object fields null. The caller must assign the fields its kind reads before
     * c is invoked.
     */
    public ComposeLambda2(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 body: a row holding a column with the title and room name, then a room icon button
     * bound to content, then up and down arrow buttons bound to callbacks and modifier, with y61.f
     * spacing calls between the buttons. It returns Unit.INSTANCE on both paths.
     */
    private final Object renderMoveButtons(Object scope, Object composer, Object changed) {
        Function0 contentCallback = (Function0) this.content;
        Function0 upCallback = (Function0) this.callbacks;
        Function0 downCallback = (Function0) this.modifier;
        String title = (String) this.label;
        // roomName may be replaced below. The cast of scope that follows discards its result and
        // serves only to throw for a null or non-rq scope.
        String roomName = (String) this.context;
        ((ColumnScope) scope).getClass();
        Composer composer1 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // Bit 0 is passed alone, and mask 17 tests bits 0 and 4 together. Flags of 16 make the
        // second argument false, while 0, 1 or 17 make it true. The row is built only when N
        // returns true.
        if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            lh verticalAlignment = Alignment.CenterVertically;
            cv1 rowPolicy = bv1.a(Arrangement.Start, verticalAlignment, composer1, 48);
            // Long.hashCode folds composer1.compoundKeyHash into an int (high 32 bits XOR low 32 bits). The
            // row's value is later stored through NodeSetter.SetCompositeKeyHash, and the column repeats this with its own
            // read.
            int rowCompositionHash = Long.hashCode(composer1.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = composer1.currentLocalMap();
            Modifier rowModifier = hn.N(composer1, modifier);
            at.b.getClass();
            composer1.startReusableNode();
            // Right after Y(), S selects k() or i0(). The column below repeats the same split
            // before its own setters.
            if (composer1.inserting) {
                composer1.createNode();
            } else {
                composer1.useNode();
            }
            // The setters NodeSetter.SetMeasurePolicy, NodeSetter.SetResolvedCompositionLocals, NodeSetter.SetCompositeKeyHash and NodeSetter.SetModifier are applied in this order for the row. The
            // same objects are reused in the same order for the column, where so1.v takes the hash
            // and the NodeSetter.SetCompositeKeyHash setter in one call.
            u1 setRowPolicy = NodeSetter.SetMeasurePolicy;
            Updaters.set(setRowPolicy, composer1, rowPolicy);
            u1 setRowLocals = NodeSetter.SetResolvedCompositionLocals;
            Updaters.set(setRowLocals, composer1, rowLocals);
            Integer rowHashBox = Integer.valueOf(rowCompositionHash);
            zs setRowHash = NodeSetter.SetCompositeKeyHash;
            Updaters.set(setRowHash, composer1, rowHashBox);
            Updaters.checkKeyHash(composer1);
            u1 setRowModifier = NodeSetter.SetModifier;
            Updaters.set(setRowModifier, composer1, rowModifier);
            // Only the column gets a modifier built from yx0(1.0f, true), passed through hn.N. The
            // buttons added later get no such modifier.
            yx0 labelModifier = new yx0(1.0f, true);
            qq columnPolicy = oq.a(Arrangement.Top, Alignment.CenterHorizontally, composer1, 0);
            int columnCompositionHash = Long.hashCode(composer1.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer1.currentLocalMap();
            Modifier columnModifier = hn.N(composer1, labelModifier);
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode();
            } else {
                composer1.useNode();
            }
            Updaters.set(setRowPolicy, composer1, columnPolicy);
            Updaters.set(setRowLocals, composer1, columnLocals);
            so1.v(columnCompositionHash, composer1, setRowHash, composer1);
            Updaters.set(setRowModifier, composer1, columnModifier);
            we2.b(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((li2) composer1.consume(ni2.a)).h, composer1, 0, 24960, 110590);
            // V(1613476232) and the p(false) two lines below bracket only the choice of room text,
            // so the same pair of calls surrounds either branch.
            composer1.startReplaceGroup(1613476232);
            String displayRoom;
            // When StringOps.isNullOrBlank is true for roomName, the localized R.string.room_none text is shown in
            // its place.
            if (!StringOps.isNullOrBlank(roomName)) {
                displayRoom = roomName;
            } else {
                displayRoom = StringResources.stringResource(R.string.room_none, composer1);
            }
            composer1.endGroup(false);
            // The room line reads its color from the muted colour of the Theme.localColors value and uses xx.c as its
            // style, and it passes 0 where the title line passes 2.
            we2.b(displayRoom, null, ((ColorScheme) composer1.consume(Theme.localColors)).muted, 0L, 0L, null, 0L, 0, false, 1, 0, xx.c, composer1, 0, 24576, 114682);
            // This p(true) pairs with the column's Y() call. The row's matching p(true) comes
            // after the down button.
            composer1.endGroup(true);
            // Icon vector is built once and cached
            ImageVector meetingRoomIcon = r61.a;
            if (meetingRoomIcon == null) {
                ImageVectorBuilder vector = new ImageVectorBuilder("Outlined.MeetingRoom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int currentColor = PathDefaults.defaultFillType;
                SolidColor brush = new SolidColor(Colors.Black);
                cn2 path = new cn2((byte) 24);
                path.v(19.0f, 19.0f);
                path.t(19.0f, 4.0f);
                path.r(-4.0f);
                path.t(15.0f, 3.0f);
                path.t(5.0f, 3.0f);
                path.I(16.0f);
                path.t(3.0f, 19.0f);
                path.I(2.0f);
                path.r(12.0f);
                path.t(15.0f, 6.0f);
                path.r(2.0f);
                path.I(15.0f);
                path.r(4.0f);
                path.I(-2.0f);
                path.r(-2.0f);
                path.f();
                path.v(13.0f, 19.0f);
                path.t(7.0f, 19.0f);
                path.t(7.0f, 5.0f);
                path.r(6.0f);
                path.I(14.0f);
                path.f();
                path.v(10.0f, 11.0f);
                path.r(2.0f);
                path.I(2.0f);
                path.r(-2.0f);
                path.f();
                // The commands gathered in path.e are attached to the vector with the brush. The
                // value returned by vector.build() is stored in r61.a, so every later call skips the
                // building above.
                ImageVectorBuilder.addPath(vector, (ArrayList) path.e, brush);
                meetingRoomIcon = vector.build();
                r61.a = meetingRoomIcon;
            }
            // Unlike the arrow buttons, contentCallback is passed directly rather than through a
            // rememberedValue()/updateRememberedValue wrapper. The seventh argument is the literal false where the arrows pass a
            // null check.
            ux.h(meetingRoomIcon, StringResources.stringResource(R.string.room, composer1), contentCallback, null, 40.0f, 0L, false, composer1, 24576, 104);
            // SizeModifiers.width builds a 6.0f modifier from the base modifier for y61.f. The same call appears
            // again before the down button.
            y61.f(composer1, SizeModifiers.width(baseModifier, 6.0f));
            ImageVector upIcon = hn.E();
            String upDesc = StringResources.stringResource(R.string.move_up, composer1);
            // changed(upCallback) is the only change check for the up handler. When it is true, or
            // rememberedValue() returned ComposerCompanion.EMPTY, a CallbackLambda of kind 1 wrapping
            // upCallback is built and handed to updateRememberedValue.
            boolean upTag = composer1.changed(upCallback);
            Object upClick = composer1.rememberedValue();
            dx1 emptyMarker = ComposerCompanion.EMPTY;
            if (upTag || upClick == emptyMarker) {
                CallbackLambda lambda = new CallbackLambda((byte) 1);
                upClick = lambda;
                lambda.callback = upCallback;
                // The fence keeps the write of lambda.callback from being reordered after the
                // stores that updateRememberedValue makes. Every lambda in this class is published with the same
                // fence before updateRememberedValue.
                VarHandle.storeStoreFence();
                composer1.updateRememberedValue(upClick);
            }
            // A null upCallback still gets a wrapper lambda, but false is passed in the seventh
            // slot, so the button's enabled argument tracks whether a callback was supplied.
            ux.h(upIcon, upDesc, (Function0) upClick, null, 40.0f, 0L, upCallback != null, composer1, 24576, 40);
            y61.f(composer1, SizeModifiers.width(baseModifier, 6.0f));
            ImageVector downIcon = un.r();
            String downDesc = StringResources.stringResource(R.string.move_down, composer1);
            boolean downTag = composer1.changed(downCallback);
            Object downClick = composer1.rememberedValue();
            // Same steps as the up button, but with CallbackLambda kind 2 over downCallback,
            // compared against the emptyMarker read once above.
            if (downTag || downClick == emptyMarker) {
                CallbackLambda lambda = new CallbackLambda((byte) 2);
                downClick = lambda;
                lambda.callback = downCallback;
                VarHandle.storeStoreFence();
                composer1.updateRememberedValue(downClick);
            }
            ux.h(downIcon, downDesc, (Function0) downClick, null, 40.0f, 0L, downCallback != null, composer1, 24576, 40);
            composer1.endGroup(true);
        } else {
            // When shouldExecute returned false, skipToGroupEnd() is the only call made: no text, icon or lambda is
            // touched.
            composer1.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths, so the caller gets no signal about which one ran.
        return Unit.INSTANCE;
    }

    /**
     * Dispatch on kind: 3 delegates to renderMoveButtons, 2, 1 and 0 are handled inline below, and
     * every other value falls to the account/layout branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object param) {
        byte instanceId = this.kind;
        if (instanceId != 0) {
            if (instanceId != 1) {
                if (instanceId != 2) {
                    if (instanceId == 3) {
                        return renderMoveButtons(p1, p2, param);
                    } else {
                        // Default branch: reads a NavController save action, a CoroutineScope, AppComponents, and two
                        // MutableState holders for the saved flag and the AppSettings value.
                        NavController onSaveClicked = (NavController) this.content;
                        CoroutineScope viewModelScope = (CoroutineScope) this.callbacks;
                        AppComponents savedPreferences = (AppComponents) this.modifier;
                        // Both state holders are cast to MutableState and held as State, and only getValue is
                        // called on them.
                        State isSaved = (MutableState) this.label;
                        State preferences = (MutableState) this.context;
                        ((ColumnScope) p1).getClass();
                        Composer composer1 = (Composer) p2;
                        int changedFlags = (Integer) param;
                        if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                            String str = StringResources.stringResource(R.string.account_title, composer1);
                            // isSaved must hold a non-null Boolean, since booleanValue is called
                            // on it each time. The summary switches between account_saved and
                            // account_not_saved.
                            String summary = ((Boolean) isSaved.getValue()).booleanValue() ? StringResources.stringResource(R.string.account_saved, composer1) : StringResources.stringResource(R.string.account_not_saved, composer1);
                            ImageVector icon = hn.D();
                            // Only a change reported by changedInstance(onSaveClicked), or rememberedValue()
                            // returning ComposerCompanion.EMPTY, rebuilds the kind 6 AccountClickLambda whose
                            // target is onSaveClicked.
                            boolean tag = composer1.changedInstance(onSaveClicked);
                            Object obj = composer1.rememberedValue();
                            dx1 emptyMarker = ComposerCompanion.EMPTY;
                            if (tag || obj == emptyMarker) {
                                AccountClickLambda u = new AccountClickLambda((byte) 6);
                                obj = u;
                                u.target = onSaveClicked;
                                VarHandle.storeStoreFence();
                                composer1.updateRememberedValue(obj);
                            }
                            Function0 savedCallback = (Function0) obj;
                            // The account row is the only row in this class passed true in the
                            // sixth argument; all the others pass false.
                            SettingsRows.item(str, summary, icon, 0L, 0L, true, null, savedCallback, null, composer1, 196608, 344);
                            String configTitle = StringResources.stringResource(R.string.layout, composer1);
                            // The options are ordered grid first, then list. Each pairs a Boolean
                            // of the same type as gridLayout with its localized label.
                            Pair gridPair = new Pair(Boolean.TRUE, StringResources.stringResource(R.string.layout_grid, composer1));
                            Pair listPair = new Pair(Boolean.FALSE, StringResources.stringResource(R.string.layout_list, composer1));
                            List layoutOptions = ArraysKt.filterNotNull(new Pair[] { gridPair, listPair });
                            // gridLayout is passed as a Boolean object, so a null value reaches
                            // choiceItem unchanged instead of being unboxed.
                            Boolean currentMode = ((AppSettings) preferences.getValue()).gridLayout;
                            ImageVector layoutIcon = an.G();
                            // The bitwise | makes both h calls run even when the first already
                            // reports a change. The same holds for the five-value checks further
                            // down.
                            boolean clickTag = composer1.changedInstance(viewModelScope) | composer1.changedInstance(savedPreferences);
                            Object layoutVal = composer1.rememberedValue();
                            if (clickTag || layoutVal == emptyMarker) {
                                LayoutChoiceLambda k = new LayoutChoiceLambda((byte) 1);
                                layoutVal = k;
                                k.scope = viewModelScope;
                                k.controller = savedPreferences;
                                VarHandle.storeStoreFence();
                                composer1.updateRememberedValue(layoutVal);
                            }
                            // The layout handler is passed as Function1, not Function0 like the account
                            // handler. It captures viewModelScope and savedPreferences but not the
                            // current mode.
                            SettingsRows.choiceItem(configTitle, layoutOptions, currentMode, layoutIcon, null, (Function1) layoutVal, composer1, 0, 16);
                        } else {
                            composer1.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    // Kind 2: one row per child in list order. Sockets and switches with a known
                    // on value get toggle rows; every other child gets an informational row.
                    Iterable socketsList = (List) this.content;
                    CoroutineScope scope = (CoroutineScope) this.callbacks;
                    AppComponents preferences = (AppComponents) this.modifier;
                    String userId = (String) this.label;
                    Context context = (Context) this.context;
                    ((ColumnScope) p1).getClass();
                    Composer composer1 = (Composer) p2;
                    int changedFlags = (Integer) param;
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                        int idx = 0;
                        // idx counts from 0, and current is the 1-based position used when a
                        // socket number must be made up.
                        for (Object item : socketsList) {
                            int current = idx + 1;
                            // idx can only be negative after the int counter overflows. That case
                            // calls hn.e0() and then throw null instead of emitting a row.
                            if (idx < 0) {
                                hn.e0();
                                throw null;
                            }
                            ChildDevice next = (ChildDevice) item;
                            // The V(370382620)/p(false) pair wraps only the name fallback, so the
                            // socket_n lookup stays between the same pair whether or not it runs.
                            composer1.startReplaceGroup(370382620);
                            String n = next.name;
                            Boolean isOn = next.on;
                            // Example: a child whose name StringOps.isNullOrBlank flags, with a null position, seen
                            // third in the list, is labeled with socket_n formatted with 3. With
                            // position 5 it uses 5.
                            if (StringOps.isNullOrBlank(n)) {
                                Integer position = next.position;
                                n = StringResources.stringResource(R.string.socket_n, new Object[] { Integer.valueOf(position != null ? position.intValue() : current) }, composer1);
                            }
                            composer1.endGroup(false);
                            // A toggle row needs both a non-null on value and type SOCKET or
                            // SWITCH. A socket whose on value is null falls through to this
                            // informational branch.
                            if (isOn == null || (next.type() != ChildDeviceType.SOCKET && next.type() != ChildDeviceType.SWITCH)) {
                                String[] parts = new String[2];
                                composer1.startReplaceGroup(1888680718);
                                // detail comes first and the status text second. Entries of length
                                // zero are dropped before joining, so a child with an empty detail
                                // keeps only its status.
                                parts[0] = next.detail;
                                parts[1] = ChildDeviceTexts.statusText(next, composer1);
                                Iterable partList = ArraysKt.filterNotNull(parts);
                                List validStatuses = new ArrayList();
                                for (Object part : partList) {
                                    if (((String) part).length() > 0) validStatuses.add(part);
                                }
                                // CollectionOps.joinToString receives only the non-empty parts, with " · " (space,
                                // middle dot, space) as separator.
                                String joinedStatus = CollectionOps.joinToString(validStatuses, " \u00b7 ", null, null, null, 62);
                                ImageVector listenerIcon;
                                // The icon is picked by ordinal: 0 and 1 reuse b81.s() and
                                // r61.A(), 6 uses an.D(), and 2 to 5 build vectors once into
                                // y61.e, y61.c, a71.d and a71.b. Any other ordinal calls de.m(),
                                // and c returns null, skipping this row and the rest of the list.
                                switch (next.type().ordinal()) {
                                    case 0:
                                        listenerIcon = b81.s();
                                        break;
                                    case 1:
                                        listenerIcon = r61.A();
                                        break;
                                    case 2:
                                        ImageVector accentIcon = y61.e;
                                        if (accentIcon == null) {
                                            ImageVectorBuilder indicatorVector = new ImageVectorBuilder("Outlined.Thermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                            int indicatorCol = PathDefaults.defaultFillType;
                                            SolidColor indicatorClr = new SolidColor(Colors.Black);
                                            cn2 thermoData = new cn2((byte) 24);
                                            thermoData.v(15.0f, 13.0f);
                                            thermoData.t(15.0f, 5.0f);
                                            thermoData.i(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                                            thermoData.y(9.0f, 3.34f, 9.0f, 5.0f);
                                            thermoData.I(8.0f);
                                            thermoData.i(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f);
                                            thermoData.i(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                                            thermoData.z(5.0f, -2.24f, 5.0f, -5.0f);
                                            thermoData.i(0.0f, -1.63f, -0.79f, -3.09f, -2.0f, -4.0f);
                                            thermoData.f();
                                            thermoData.v(11.0f, 5.0f);
                                            thermoData.i(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                            thermoData.z(1.0f, 0.45f, 1.0f, 1.0f);
                                            thermoData.r(-1.0f);
                                            thermoData.I(1.0f);
                                            thermoData.r(1.0f);
                                            thermoData.I(2.0f);
                                            thermoData.r(-1.0f);
                                            thermoData.I(1.0f);
                                            thermoData.r(1.0f);
                                            thermoData.I(2.0f);
                                            thermoData.r(-2.0f);
                                            thermoData.t(11.0f, 5.0f);
                                            thermoData.f();
                                            ImageVectorBuilder.addPath(indicatorVector, (ArrayList) thermoData.e, indicatorClr);
                                            accentIcon = indicatorVector.build();
                                            y61.e = accentIcon;
                                        }
                                        listenerIcon = accentIcon;
                                        break;
                                    case 3:
                                        ImageVector alarmIcon = y61.c;
                                        if (alarmIcon == null) {
                                            ImageVectorBuilder alertVector = new ImageVectorBuilder("Outlined.SensorDoor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                            int alertCol = PathDefaults.defaultFillType;
                                            SolidColor alertClr = new SolidColor(Colors.Black);
                                            cn2 alertData = new cn2((byte) 24);
                                            alertData.v(18.0f, 4.0f);
                                            alertData.I(16.0f);
                                            alertData.q(6.0f);
                                            alertData.H(4.0f);
                                            alertData.q(18.0f);
                                            alertData.v(18.0f, 2.0f);
                                            alertData.q(6.0f);
                                            alertData.h(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f);
                                            alertData.I(18.0f);
                                            alertData.r(16.0f);
                                            alertData.H(4.0f);
                                            alertData.h(20.0f, 2.9f, 19.1f, 2.0f, 18.0f, 2.0f);
                                            alertData.t(18.0f, 2.0f);
                                            alertData.f();
                                            alertData.v(15.5f, 10.5f);
                                            alertData.i(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                                            alertData.z(0.67f, 1.5f, 1.5f, 1.5f);
                                            alertData.i(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                                            alertData.y(16.33f, 10.5f, 15.5f, 10.5f);
                                            alertData.f();
                                            ImageVectorBuilder.addPath(alertVector, (ArrayList) alertData.e, alertClr);
                                            alarmIcon = alertVector.build();
                                            y61.c = alarmIcon;
                                        }
                                        listenerIcon = alarmIcon;
                                        break;
                                    case 4:
                                        ImageVector motionIcon = a71.d;
                                        if (motionIcon == null) {
                                            ImageVectorBuilder motionVector = new ImageVectorBuilder("Outlined.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                            int motionCol = PathDefaults.defaultFillType;
                                            SolidColor motionClr = new SolidColor(Colors.Black);
                                            cn2 motionData = so1.h(7.76f, 16.24f);
                                            motionData.h(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f);
                                            motionData.z(0.67f, -3.16f, 1.76f, -4.24f);
                                            motionData.u(1.42f, 1.42f);
                                            motionData.h(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f);
                                            motionData.i(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f);
                                            motionData.t(7.76f, 16.24f);
                                            motionData.f();
                                            motionData.v(16.24f, 16.24f);
                                            motionData.h(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f);
                                            motionData.z(-0.67f, -3.16f, -1.76f, -4.24f);
                                            motionData.u(-1.42f, 1.42f);
                                            motionData.h(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f);
                                            motionData.i(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f);
                                            motionData.t(16.24f, 16.24f);
                                            motionData.f();
                                            motionData.v(12.0f, 10.0f);
                                            motionData.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                            motionData.z(0.9f, 2.0f, 2.0f, 2.0f);
                                            motionData.z(2.0f, -0.9f, 2.0f, -2.0f);
                                            motionData.y(13.1f, 10.0f, 12.0f, 10.0f);
                                            motionData.f();
                                            motionData.v(20.0f, 12.0f);
                                            motionData.i(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f);
                                            motionData.u(1.42f, 1.42f);
                                            motionData.h(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f);
                                            motionData.z(-1.12f, -5.26f, -2.93f, -7.07f);
                                            motionData.u(-1.42f, 1.42f);
                                            motionData.h(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f);
                                            motionData.f();
                                            motionData.v(6.35f, 6.35f);
                                            motionData.t(4.93f, 4.93f);
                                            motionData.h(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f);
                                            motionData.z(1.12f, 5.26f, 2.93f, 7.07f);
                                            motionData.u(1.42f, -1.42f);
                                            motionData.h(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f);
                                            motionData.y(4.9f, 7.79f, 6.35f, 6.35f);
                                            motionData.f();
                                            ImageVectorBuilder.addPath(motionVector, (ArrayList) motionData.e, motionClr);
                                            motionIcon = motionVector.build();
                                            a71.d = motionIcon;
                                        }
                                        listenerIcon = motionIcon;
                                        break;
                                    case 5:
                                        ImageVector selectedIcon = a71.b;
                                        if (selectedIcon == null) {
                                            ImageVectorBuilder stateVector = new ImageVectorBuilder("Outlined.RadioButtonChecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                            int stateCol = PathDefaults.defaultFillType;
                                            long fillColor = Colors.Black;
                                            SolidColor stateClr = new SolidColor(fillColor);
                                            cn2 stateData = so1.h(12.0f, 2.0f);
                                            stateData.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                            stateData.z(4.48f, 10.0f, 10.0f, 10.0f);
                                            stateData.z(10.0f, -4.48f, 10.0f, -10.0f);
                                            stateData.y(17.52f, 2.0f, 12.0f, 2.0f);
                                            stateData.f();
                                            stateData.v(12.0f, 20.0f);
                                            stateData.i(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                                            stateData.z(3.58f, -8.0f, 8.0f, -8.0f);
                                            stateData.z(8.0f, 3.58f, 8.0f, 8.0f);
                                            stateData.z(-3.58f, 8.0f, -8.0f, 8.0f);
                                            stateData.f();
                                            // The ring path goes in first with its brush. The
                                            // second list below is added to the same vector with
                                            // its own brush of the same color, so the finished
                                            // icon carries both paths.
                                            ImageVectorBuilder.addPath(stateVector, (ArrayList) stateData.e, stateClr);
                                            // Inner filled dot
                                            SolidColor innerClr = new SolidColor(fillColor);
                                            ArrayList inactivePath = new ArrayList<>(32);
                                            inactivePath.add(new lk1(12.0f, 12.0f));
                                            inactivePath.add(new tk1(-5.0f, 0.0f));
                                            inactivePath.add(new pk1(5.0f, 5.0f, 0.0f, true, true, 10.0f, 0.0f));
                                            inactivePath.add(new pk1(5.0f, 5.0f, 0.0f, true, true, -10.0f, 0.0f));
                                            // inactivePath is built from lk1, tk1 and two pk1
                                            // entries instead of a cn2 builder, then attached like
                                            // any other path.
                                            ImageVectorBuilder.addPath(stateVector, inactivePath, innerClr);
                                            selectedIcon = stateVector.build();
                                            a71.b = selectedIcon;
                                        }
                                        listenerIcon = selectedIcon;
                                        break;
                                    case 6:
                                        listenerIcon = an.D();
                                        break;
                                    default:
                                        de.m();
                                        return null;
                                }
                                // The ordinal is read again to pick the right-hand value: 2 gives
                                // temperature and humidity, 3 the contact state, 4 the motion
                                // state, and anything else none.
                                int sensorId = next.type().ordinal();
                                String insightVal;
                                if (sensorId == 2) {
                                    // V and p(false) run back to back here, so the formatting
                                    // below happens outside that pair. Ordinals other than 2 to 4
                                    // do the same with key 1855329483.
                                    composer1.startReplaceGroup(-78706430);
                                    composer1.endGroup(false);
                                    Number temperature = next.temperature;
                                    String tempText;
                                    if (temperature != null) {
                                        double temp = temperature.doubleValue();
                                        // Example: temperature 21.46 with fahrenheit false gives
                                        // "21.5 °C"; with fahrenheit true it gives "21.5 °F".
                                        // Locale.getDefault() supplies the decimal separator, so a
                                        // German locale yields "21,5 °C".
                                        tempText = String.format(Locale.getDefault(), next.fahrenheit ? "%.1f \u00b0F" : "%.1f \u00b0C", Arrays.copyOf(new Object[] { Double.valueOf(temp) }, 1));
                                    } else {
                                        tempText = null;
                                    }
                                    Number humidity = next.humidity;
                                    // Humidity is cut off by intValue, so 48.9 shows as "48 %". A
                                    // null humidity puts null in the array instead of a string.
                                    String insights = CollectionOps.joinToString(ArraysKt.filterNotNull(new String[] { tempText, humidity != null ? humidity.intValue() + " %" : null }), " \u00b7 ", null, null, null, 62);
                                    // An empty joined string becomes null, so the row gets no
                                    // right-hand value.
                                    insightVal = insights.length() == 0 ? null : insights;
                                } else if (sensorId != 3) {
                                    if (sensorId != 4) {
                                        composer1.startReplaceGroup(1855329483);
                                        composer1.endGroup(false);
                                        insightVal = null;
                                    } else {
                                        composer1.startReplaceGroup(-78701328);
                                        // motion_detected is chosen only when
                                        // Intrinsics.areEqual(motionDetected, Boolean.TRUE) is true; otherwise
                                        // motion_none is used. Contact state uses the same rule
                                        // below.
                                        insightVal = StringResources.stringResource(Intrinsics.areEqual(next.motionDetected, Boolean.TRUE) ? R.string.motion_detected : R.string.motion_none, composer1);
                                        composer1.endGroup(false);
                                    }
                                } else {
                                    composer1.startReplaceGroup(-78705012);
                                    insightVal = StringResources.stringResource(Intrinsics.areEqual(next.contactOpen, Boolean.TRUE) ? R.string.contact_open : R.string.contact_closed, composer1);
                                    composer1.endGroup(false);
                                }
                                // Informational rows pass null as the click handler and false in
                                // the sixth argument.
                                SettingsRows.item(n, joinedStatus, listenerIcon, 0L, 0L, false, insightVal, null, null, composer1, 0, 440);
                                composer1.endGroup(false);
                            } else {
                                composer1.startReplaceGroup(1888171791);
                                String status = ChildDeviceTexts.statusText(next, composer1);
                                // An empty status text becomes a null subtitle.
                                String subtitle = status.length() > 0 ? status : null;
                                // isOn cannot be null here, because the branch condition sent null
                                // values to the informational row. Only Boolean.TRUE makes the
                                // switch checked.
                                boolean existingHex = isOn.equals(Boolean.TRUE);
                                // SWITCH children get r61.A() and sockets get b81.s(), the same
                                // two icons the informational branch uses for ordinals 1 and 0.
                                ImageVector switchIcon = next.type() == ChildDeviceType.SWITCH ? r61.A() : b81.s();
                                // userId is checked with f and the four objects with h. Any
                                // reported change rebuilds the kind 5 ToggleLambda that carries
                                // all five values, including this child.
                                boolean actionTag = composer1.changedInstance(scope) | composer1.changedInstance(preferences) | composer1.changed(userId) | composer1.changedInstance(next) | composer1.changedInstance(context);
                                Object actionVal = composer1.rememberedValue();
                                if (actionTag || actionVal == ComposerCompanion.EMPTY) {
                                    ToggleLambda l = new ToggleLambda((byte) 5);
                                    actionVal = l;
                                    l.scope = scope;
                                    l.controller = preferences;
                                    l.key = userId;
                                    l.device = next;
                                    l.context = context;
                                    VarHandle.storeStoreFence();
                                    composer1.updateRememberedValue(actionVal);
                                }
                                // The toggle handler is passed as Function1, the same type as the layout
                                // handler.
                                SettingsRows.switchItem(n, subtitle, existingHex, switchIcon, (Function1) actionVal, composer1, 0, 0);
                                composer1.endGroup(false);
                            }
                            // idx advances only after the row, so the next child's fallback number
                            // is one higher.
                            idx = current;
                        }
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            } else {
                // Kind 1: statusData may be null and is checked before every use. deviceData is
                // dereferenced unconditionally, so it must be non-null.
                DeviceInfo statusData = (DeviceInfo) this.content;
                SavedDevice deviceData = (SavedDevice) this.callbacks;
                ActionState localDevice = (ActionState) this.modifier;
                MutableState rebootTarget = (MutableState) this.label;
                MutableState removeTarget = (MutableState) this.context;
                ((ColumnScope) p1).getClass();
                Composer composer1 = (Composer) p2;
                int changedFlags = (Integer) param;
                if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    String modelKey = StringResources.stringResource(R.string.info_model, composer1);
                    String modelVal = null;
                    // The model falls back in two steps: first the live model, then the stored
                    // model, then an en dash. Example: a live model flagged by StringOps.isNullOrBlank with a
                    // stored model "X1" shows "X1".
                    if (statusData != null) {
                        modelVal = statusData.model;
                        if (StringOps.isNullOrBlank(modelVal)) modelVal = null;
                    }
                    if (modelVal == null) {
                        modelVal = deviceData.model;
                        if (StringOps.isNullOrBlank(modelVal)) modelVal = "\u2013";
                    }
                    SettingsRows.item(modelKey, null, null, 0L, 0L, false, modelVal, null, null, composer1, 0, 446);
                    String firmwareKey = StringResources.stringResource(R.string.info_firmware, composer1);
                    // Firmware has no stored fallback. Without live info, or with a null
                    // firmwareVersion, the dash is shown; otherwise the string goes through StringOps.substringBefore
                    // with a space character.
                    String firmwareVal = statusData != null && statusData.firmwareVersion != null ? StringOps.substringBefore(statusData.firmwareVersion, ' ') : "\u2013";
                    SettingsRows.item(firmwareKey, null, null, 0L, 0L, false, firmwareVal, null, null, composer1, 0, 446);
                    String hardwareKey = StringResources.stringResource(R.string.info_hardware, composer1);
                    String hardwareVal = statusData != null && statusData.hardwareVersion != null ? statusData.hardwareVersion : "\u2013";
                    SettingsRows.item(hardwareKey, null, null, 0L, 0L, false, hardwareVal, null, null, composer1, 0, 446);
                    String macKey = StringResources.stringResource(R.string.info_mac, composer1);
                    // A non-null live MAC hides the stored one even when StringOps.isNullOrBlank then replaces it
                    // with the dash.
                    String macValid = statusData != null && statusData.mac != null ? statusData.mac : deviceData.mac;
                    String macVal = StringOps.isNullOrBlank(macValid) ? "\u2013" : macValid;
                    SettingsRows.item(macKey, null, null, 0L, 0L, false, macVal, null, null, composer1, 0, 446);
                    String ipKey = StringResources.stringResource(R.string.info_ip, composer1);
                    // The IP always comes from the stored device and has no dash fallback, so a
                    // null ip reaches the row unchanged.
                    String ipVal = deviceData.ip;
                    SettingsRows.item(ipKey, null, null, 0L, 0L, false, ipVal, null, null, composer1, 0, 446);
                    String certKey = StringResources.stringResource(R.string.camera_certificate, composer1);
                    // The certificate text goes into the subtitle slot rather than the value slot
                    // used by the rows above. V(-216754104)/p(false) wrap only the fallback
                    // lookup.
                    composer1.startReplaceGroup(-216754104);
                    String certVal = deviceData.certSha256;
                    if (StringOps.isNullOrBlank(certVal)) {
                        certVal = StringResources.stringResource(R.string.camera_certificate_none, composer1);
                    }
                    composer1.endGroup(false);
                    SettingsRows.item(certKey, certVal, null, 0L, 0L, false, null, null, null, composer1, 0, 508);
                    String restartKey = StringResources.stringResource(R.string.camera_restart, composer1);
                    String restartSub = StringResources.stringResource(R.string.camera_restart_sub, composer1);
                    ImageVector restartIcon = y61.b;
                    if (restartIcon == null) {
                        ImageVectorBuilder restartVector = new ImageVectorBuilder("Outlined.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int restartCol = PathDefaults.defaultFillType;
                        SolidColor restartClr = new SolidColor(Colors.Black);
                        cn2 restartData = so1.h(6.0f, 13.0f);
                        restartData.i(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f);
                        restartData.t(6.34f, 7.34f);
                        restartData.h(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f);
                        restartData.i(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f);
                        restartData.I(-2.02f);
                        restartData.h(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f);
                        restartData.f();
                        restartData.v(20.0f, 13.0f);
                        restartData.i(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                        restartData.i(-0.06f, 0.0f, -0.12f, 0.01f, -0.18f, 0.01f);
                        restartData.u(1.09f, -1.09f);
                        restartData.t(11.5f, 2.5f);
                        restartData.t(8.0f, 6.0f);
                        restartData.u(3.5f, 3.5f);
                        restartData.u(1.41f, -1.41f);
                        restartData.u(-1.08f, -1.08f);
                        restartData.h(11.89f, 7.01f, 11.95f, 7.0f, 12.0f, 7.0f);
                        restartData.i(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        restartData.i(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                        restartData.I(2.02f);
                        restartData.h(16.95f, 20.44f, 20.0f, 17.08f, 20.0f, 13.0f);
                        restartData.f();
                        ImageVectorBuilder.addPath(restartVector, (ArrayList) restartData.e, restartClr);
                        restartIcon = restartVector.build();
                        y61.b = restartIcon;
                    }
                    // Restart is clickable only while nothing is pending and device info is loaded
                    Function0 restartClick;
                    if ((localDevice != null ? localDevice.pending : null) == null && statusData != null) {
                        composer1.startReplaceGroup(1870893410);
                        Object restartVal = composer1.rememberedValue();
                        // The restart handler is rebuilt only when rememberedValue() returns ComposerCompanion.EMPTY. Unlike the
                        // toggle and preset handlers, no change check is made on rebootTarget.
                        if (restartVal == ComposerCompanion.EMPTY) {
                            StateLambda lambda = new StateLambda((byte) 15);
                            restartVal = lambda;
                            lambda.state = rebootTarget;
                            VarHandle.storeStoreFence();
                            composer1.updateRememberedValue(restartVal);
                        }
                        restartClick = (Function0) restartVal;
                        composer1.endGroup(false);
                    } else {
                        // The disabled path still runs V and p(false), with a different key, and
                        // then gives the row a null handler.
                        composer1.startReplaceGroup(1870919697);
                        composer1.endGroup(false);
                        restartClick = null;
                    }
                    SettingsRows.item(restartKey, restartSub, restartIcon, 0L, 0L, false, null, restartClick, null, composer1, 0, 376);
                    String removeKey = StringResources.stringResource(R.string.remove_device, composer1);
                    String removeSub = StringResources.stringResource(R.string.remove_device_sub, composer1);
                    ImageVector removeIcon = tn.B();
                    ProvidableCompositionLocal colorSchemeLocal = Theme.localColors;
                    // Color and tint both read the error colour of the same Theme.localColors value, so the remove
                    // row's two color arguments are always equal.
                    long removeColor = ((ColorScheme) composer1.consume(colorSchemeLocal)).error;
                    long removeTint = ((ColorScheme) composer1.consume(colorSchemeLocal)).error;
                    Object removeVal = composer1.rememberedValue();
                    // Like restart, the kind 16 StateLambda over removeTarget has no change check.
                    // Unlike restart, it is attached whatever the pending state or loaded info.
                    if (removeVal == ComposerCompanion.EMPTY) {
                        StateLambda lambda = new StateLambda((byte) 16);
                        removeVal = lambda;
                        lambda.state = removeTarget;
                        VarHandle.storeStoreFence();
                        composer1.updateRememberedValue(removeVal);
                    }
                    SettingsRows.item(removeKey, removeSub, removeIcon, removeColor, removeTint, false, null, (Function0) removeVal, null, composer1, 12582912, 352);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        } else {
            // Kind 0: deviceInfo must be non-null. Its presets list is cast unchecked to
            // List<Preset>, so an element of another type fails only when the loop reaches it.
            DeviceInfo deviceInfo = (DeviceInfo) this.content;
            CoroutineScope listener = (CoroutineScope) this.callbacks;
            AppComponents listenerContext = (AppComponents) this.modifier;
            String sourceId = (String) this.label;
            Context activity = (Context) this.context;
            ((ColumnScope) p1).getClass();
            Composer composer1 = (Composer) p2;
            int changedFlags = (Integer) param;
            if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                // Each preset becomes one row titled by its name with the Place icon, in list
                // order. An empty list emits no rows.
                for (Preset address : deviceInfo.presets) {
                    String s = address.name;
                    ImageVector icon = m81.b;
                    // The Place icon is built for the first preset ever shown and stored in m81.b;
                    // every later preset reuses it.
                    if (icon == null) {
                        ImageVectorBuilder vector = new ImageVectorBuilder("Outlined.Place", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int color = PathDefaults.defaultFillType;
                        SolidColor brush = new SolidColor(Colors.Black);
                        cn2 geminiBuilder = so1.h(12.0f, 12.0f);
                        geminiBuilder.i(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        geminiBuilder.z(0.9f, -2.0f, 2.0f, -2.0f);
                        geminiBuilder.z(2.0f, 0.9f, 2.0f, 2.0f);
                        geminiBuilder.z(-0.9f, 2.0f, -2.0f, 2.0f);
                        geminiBuilder.f();
                        geminiBuilder.v(18.0f, 10.2f);
                        geminiBuilder.h(18.0f, 6.57f, 15.35f, 4.0f, 12.0f, 4.0f);
                        geminiBuilder.z(-6.0f, 2.57f, -6.0f, 6.2f);
                        geminiBuilder.i(0.0f, 2.34f, 1.95f, 5.44f, 6.0f, 9.14f);
                        geminiBuilder.i(4.05f, -3.7f, 6.0f, -6.8f, 6.0f, -9.14f);
                        geminiBuilder.f();
                        geminiBuilder.v(12.0f, 2.0f);
                        geminiBuilder.i(4.2f, 0.0f, 8.0f, 3.22f, 8.0f, 8.2f);
                        geminiBuilder.i(0.0f, 3.32f, -2.67f, 7.25f, -8.0f, 11.8f);
                        geminiBuilder.i(-5.33f, -4.55f, -8.0f, -8.48f, -8.0f, -11.8f);
                        geminiBuilder.h(4.0f, 5.22f, 7.8f, 2.0f, 12.0f, 2.0f);
                        geminiBuilder.f();
                        ImageVectorBuilder.addPath(vector, (ArrayList) geminiBuilder.e, brush);
                        icon = vector.build();
                        m81.b = icon;
                    }
                    // A change reported for any of the five values, or rememberedValue() returning
                    // ComposerCompanion.EMPTY, rebuilds the kind 1 PresetClickLambda for this preset.
                    boolean syncTag = composer1.changedInstance(listener) | composer1.changedInstance(listenerContext) | composer1.changed(sourceId) | composer1.changedInstance(address) | composer1.changedInstance(activity);
                    Object callback = composer1.rememberedValue();
                    if (syncTag || callback == ComposerCompanion.EMPTY) {
                        PresetClickLambda stopped = new PresetClickLambda((byte) 1);
                        callback = stopped;
                        stopped.scope = listener;
                        stopped.controller = listenerContext;
                        stopped.key = sourceId;
                        stopped.preset = address;
                        stopped.context = activity;
                        VarHandle.storeStoreFence();
                        composer1.updateRememberedValue(callback);
                    }
                    // Preset rows carry no subtitle and no value. Their handler is passed as Function0,
                    // unlike the Function1 handlers of the toggle and layout rows.
                    SettingsRows.item(s, null, icon, 0L, 0L, false, null, (Function0) callback, null, composer1, 0, 378);
                }
            } else {
                // When shouldExecute returned false, skipToGroupEnd() replaces the whole preset loop.
                composer1.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
