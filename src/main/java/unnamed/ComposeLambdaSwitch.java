/*
 * Supplies eight composable bodies chosen by variant, each called with a Composer and a
 * changed-flags int and each returning Unit. All of them share one MutableState, visibleState,
 * which must be assigned after construction and before the first invoke. Depending on the variant
 * it holds a Boolean, a TariffState, a Function2 or a String. Most variants store a callback
 * object in the composer's slot on first run so that later recompositions reuse it, then pass it
 * to an icon button, a surface or a text field.
 */
package unnamed;

import com.raldevex.tapoctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 7 select a case, and any other value falls through
     * to the text field body.
     */
    public final byte variant;
    /**
     * Read once at the start of invoke; each case casts getValue() without checking, so the held
     * value's type must match the variant.
     */
    public MutableState visibleState;

    public ComposeLambdaSwitch(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState visibleState = this.visibleState;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2, so changed = 2 passes false and changed = 3 passes true; when it declines,
                // skipToGroupEnd keeps the previously emitted output, and every case below follows
                // this pattern.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector imageVector;
                    // True uses the icon from getVisibilityOffIcon and false the cached one, so
                    // the icon flips as the state toggles.
                    if ((Boolean) visibleState.getValue()) {
                        imageVector = PasswordHashes.getVisibilityOffIcon();
                    } else {
                        // Outlined.Visibility icon, built once and cached
                        imageVector = VisibilityOffCache.cachedIcon;
                        // The static cache is filled on first use only; later calls and other
                        // instances reuse the same ImageVector.
                        if (imageVector == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = ColorDefaults.DEFAULT;
                            SolidColor solidColor = new SolidColor(Colors.Black);
                            // The first subpath is the eye outline: an outer curve from (12, 4)
                            // out to x = 1 and x = 23 at y = 11.5, and an inner curve from (12, 6)
                            // out to x = 3.18 and x = 20.82, joined by the 2-unit line back up to
                            // (12, 4).
                            PathBuilder pathBuilder = RequestBuilder.moveTo(12.0f, 6.0f);
                            pathBuilder.curveToRelative(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                            pathBuilder.curveTo(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
                            pathBuilder.reflectiveCurveToRelative(-7.17f, -2.13f, -8.82f, -5.5f);
                            pathBuilder.curveTo(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
                            pathBuilder.lineToRelative(0.0f, -2.0f);
                            pathBuilder.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                            pathBuilder.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            pathBuilder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                            pathBuilder.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            pathBuilder.close();
                            // The second subpath is a circle of radius 2.5 and a circle of radius
                            // 4.5, both centred on (12, 11.5), joined by the 2-unit line from (12,
                            // 9) to (12, 7).
                            pathBuilder.moveTo(12.0f, 9.0f);
                            pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                            pathBuilder.reflectiveCurveTo(13.38f, 14.0f, 12.0f, 14.0f);
                            pathBuilder.reflectiveCurveToRelative(-2.5f, -1.12f, -2.5f, -2.5f);
                            pathBuilder.reflectiveCurveTo(10.62f, 9.0f, 12.0f, 9.0f);
                            pathBuilder.lineToRelative(0.0f, -2.0f);
                            pathBuilder.curveToRelative(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
                            pathBuilder.reflectiveCurveTo(9.52f, 16.0f, 12.0f, 16.0f);
                            pathBuilder.reflectiveCurveToRelative(4.5f, -2.02f, 4.5f, -4.5f);
                            pathBuilder.reflectiveCurveTo(14.48f, 7.0f, 12.0f, 7.0f);
                            pathBuilder.close();
                            // Both subpaths are added as one path filled with solid black.
                            ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, solidColor);
                            imageVector = builder.build();
                            VisibilityOffCache.cachedIcon = imageVector;
                        }
                    }
                    // The content description reads the same state as the icon so the two always
                    // agree: hide_password while visible, show_password otherwise.
                    IconKt.Icon(imageVector, ResultUtils.stringResource(((Boolean) visibleState.getValue()).booleanValue() ? R.string.hide_password : R.string.show_password, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // rememberedValue returns ComposerMarkers.EMPTY only before this slot has been
                    // stored, so the callback is created once and kept across recompositions.
                    Object objRememberedValue = composer2.rememberedValue();
                    if (objRememberedValue == ComposerMarkers.EMPTY) {
                        ComposeCallback composeCallback = new ComposeCallback((byte) 0);
                        objRememberedValue = composeCallback;
                        composeCallback.visibleState = visibleState;
                        // Orders the visibleState write before the object is stored in the slot,
                        // so anything that reads the remembered callback sees the field already
                        // set.
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Task task = (Task) objRememberedValue;
                    // A fresh variant-0 instance sharing visibleState is built on every run and
                    // wrapped as composable content for runBlock, together with the remembered
                    // task.
                    ComposeLambdaSwitch composeLambdaSwitch = new ComposeLambdaSwitch((byte) 0);
                    composeLambdaSwitch.visibleState = visibleState;
                    VarHandle.storeStoreFence();
                    DelayUtils.runBlock(1572870, TextUtils.composableLambda(1681274461, composeLambdaSwitch, composer2), task, composer2, null, null, null, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (objRememberedValue2 == ComposerMarkers.EMPTY) {
                        ComposeCallback composeCallback2 = new ComposeCallback((byte) 3);
                        objRememberedValue2 = composeCallback2;
                        composeCallback2.visibleState = visibleState;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    // Uses the same remember-then-use steps as cases 4, 5 and 7; only the
                    // callback's variant and the style argument differ.
                    ActionButtons.ActionButton((Task) objRememberedValue2, null, false, null, null, null, Helpers.ButtonStyle, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (objRememberedValue3 == ComposerMarkers.EMPTY) {
                        // This callback carries no state, so no fence is needed before it is
                        // stored.
                        objRememberedValue3 = new ClickLambda((byte) 9);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    // Here visibleState holds the content lambda itself; the modifier is rebuilt
                    // on each run, but the click callback comes from the slot.
                    Helpers.Surface(ModifierFactory.create(ModifierCompanion.INSTANCE, false, (Callback) objRememberedValue3), (Function2) visibleState.getValue(), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (objRememberedValue4 == ComposerMarkers.EMPTY) {
                        ComposeCallback composeCallback3 = new ComposeCallback((byte) 10);
                        objRememberedValue4 = composeCallback3;
                        composeCallback3.visibleState = visibleState;
                        VarHandle.storeStoreFence();
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    ActionButtons.ActionButton((Task) objRememberedValue4, null, false, null, null, null, CoroutineUtils.DefaultShape, composer5, 805306374, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer6.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object objRememberedValue5 = composer6.rememberedValue();
                    if (objRememberedValue5 == ComposerMarkers.EMPTY) {
                        ComposeCallback composeCallback4 = new ComposeCallback((byte) 11);
                        objRememberedValue5 = composeCallback4;
                        composeCallback4.visibleState = visibleState;
                        VarHandle.storeStoreFence();
                        composer6.updateRememberedValue(objRememberedValue5);
                    }
                    ActionButtons.ActionButton((Task) objRememberedValue5, null, false, null, null, null, CoroutineUtils.DefaultColors, composer6, 805306374, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer7.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The current tariff rate is the only format argument of tariff_hint and is
                    // read afresh every time this body runs.
                    TextKt.Text(ResultUtils.stringResourceArgs(R.string.tariff_hint, new Object[]{((TariffState) visibleState.getValue()).rate}, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer8.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object objRememberedValue6 = composer8.rememberedValue();
                    if (objRememberedValue6 == ComposerMarkers.EMPTY) {
                        // Only this case remembers a DeviceLambda rather than a ComposeCallback,
                        // though it still shares visibleState.
                        DeviceLambda deviceLambda = new DeviceLambda((byte) 7);
                        objRememberedValue6 = deviceLambda;
                        deviceLambda.visibleState = visibleState;
                        VarHandle.storeStoreFence();
                        composer8.updateRememberedValue(objRememberedValue6);
                    }
                    ActionButtons.ActionButton((Task) objRememberedValue6, null, false, null, null, null, AppUiUtils.refreshIcon, composer8, 805306374, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer9 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer9.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // visibleState holds the field's current String, and the remembered
                    // StateLambda is given that same state object.
                    String value = (String) visibleState.getValue();
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, 118);
                    Modifier modifier = WeightModifiers.weight(ModifierCompanion.INSTANCE, 1.0f);
                    Object objRememberedValue7 = composer9.rememberedValue();
                    if (objRememberedValue7 == ComposerMarkers.EMPTY) {
                        StateLambda stateLambda = new StateLambda((byte) 15);
                        objRememberedValue7 = stateLambda;
                        stateLambda.state = visibleState;
                        VarHandle.storeStoreFence();
                        composer9.updateRememberedValue(objRememberedValue7);
                    }
                    TextFieldKt.TextField(value, (Callback) objRememberedValue7, modifier, null, null, true, 0, keyboardOptions, null, composer9, 817889712, 1400);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
