/*
 * The account screen (AccountRoute): whether a device account is saved, the e-mail and the password
 * (masked until the eye button, ComposeLambdaSwitch variant 1, shows it), keep signed in, Save
 * (SaveAccountLambda; off while saving or while a field is blank; back once saved) and, while an
 * account is saved, Log out (the account cleared and the controller's sessions dropped). While it
 * shows, its window hides other apps' overlay windows and marks its data sensitive to
 * accessibility services; WindowSensitivityController releases both, counted per window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor is private and both methods are static, so nothing creates an AccountScreen;
 * accountScreen is called directly with the composer.
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    /** Takes the window guard that WindowSensitivityController releases when the screen leaves. */
    private static void windowGuard(Window window, Composer composer) {
        // Keyed on the window, so the effect runs once when the screen enters composition and
        // again only if the window changes; the returned controller is the effect's disposal
        // result.
        Effects.DisposableEffect(new Object[]{window}, scope -> {
            // setAccessibilityDataSensitive exists only from API 34, so below it the sensitive
            // count is never taken, and the controller is told so.
            boolean accessibilitySensitive = Build.VERSION.SDK_INT >= 34;
            // The count is per window: only the step from 0 to 1 sets the flag, so a second guard
            // on the same window (count 1 to 2) leaves the window as it is.
            if (WindowFlagCounters.adjust(WindowFlagCounters.hideOverlayCounts, window, 1) == 1) {
                try {
                    window.setHideOverlayWindows(true);
                } catch (Throwable error) {
                    // A throw is wrapped and its result dropped, so the effect goes on and the
                    // count stays taken.
                    ResultUtils.createFailure(error);
                }
            }
            // The && short-circuits, so below API 34 the sensitive counter is never touched.
            if (accessibilitySensitive && WindowFlagCounters.adjust(WindowFlagCounters.sensitiveCounts, window, 1) == 1) {
                try {
                    window.getDecorView().setAccessibilityDataSensitive(View.ACCESSIBILITY_DATA_SENSITIVE_YES);
                } catch (Throwable error) {
                    ResultUtils.createFailure(error);
                }
            }
            WindowSensitivityController controller = new WindowSensitivityController();
            controller.window = window;
            controller.accessibilitySensitive = accessibilitySensitive;
            // Orders the stores to window and accessibilitySensitive before the controller is
            // handed back to the effect.
            VarHandle.storeStoreFence();
            return controller;
        }, composer);
    }

    public static void accountScreen(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        // The navigator is read once per composition; Save hands its popBackStack to the save as
        // the step taken once saved.
        NavController navigator = (NavController) composer.consume(pd1.a);
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        // AccountWriter.save sets loggedInFlow to true, so this value and the Log out button
        // follow the store without any other refresh.
        boolean saved = (Boolean) FlowStates.collectAsState(components.accountKeyStore.loggedInFlow, composer).getValue();
        // These states live across recompositions and start anew each time the screen enters
        // composition, so the e-mail, password and keep signed in are blank or false on every
        // visit.
        MutableState usernameState = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(""));
        MutableState passwordState = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(""));
        MutableState visibleState = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        MutableState keepSignedIn = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        MutableState savingState = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(Boolean.FALSE));
        // The context is cast to Activity, so the screen must be hosted directly in one.
        windowGuard(((Activity) context).getWindow(), composer);
        String username = (String) usernameState.getValue();
        String password = (String) passwordState.getValue();
        // Uses this composition's values: saving false, e-mail "a@b" and password "   " gives
        // false, because isNullOrBlank is true for the password.
        boolean canSave = !(Boolean) savingState.getValue() && !StringOps.isNullOrBlank(username) && !StringOps.isNullOrBlank(password);
        Layouts.column(composer, SizeModifiers.fullSize, Arrangement.Top, Alignment.Start, (c, ch) -> {
            ColumnUtils.titleBar(UiResources.string(R.string.account_title, composer), false, null, composer, 0, 6);
            Layouts.column(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.padding(Theme.screenPadding, 8f, Theme.screenPadding, 24f)),
                    Arrangement.spacedBy(12f), Alignment.Start, (c1, ch1) -> {
                        Material.Text(UiResources.string(saved ? R.string.account_saved : R.string.account_not_saved, composer), null,
                                MaterialColors.onSurfaceVariant, null, 0, composer);
                        Material.TextField(username, value -> {
                            usernameState.setValue(value);
                            return Unit.INSTANCE;
                        }, ElementsKt.fill(1f, 0f), UiResources.string(R.string.account_email, composer), true, composer);
                        Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(8f), Alignment.CenterVertically, (c2, ch2) -> {
                            // With visibleState false the password goes through
                            // PasswordVisualTransformation and shows masked; null shows it as
                            // typed.
                            TextFieldKt.TextField(password, (Function1) value -> {
                                passwordState.setValue(value);
                                return Unit.INSTANCE;
                            }, ElementsKt.weight(1f), UiResources.string(R.string.account_password, composer), null, true, 1, null,
                                    (Boolean) visibleState.getValue() ? null : PasswordVisualTransformation.INSTANCE, composer, 0, 0);
                            // The eye button (variant 1) around its icon (variant 0), flipping visibleState.
                            ComposeLambdaSwitch eye = new ComposeLambdaSwitch((byte) 1);
                            eye.visibleState = visibleState;
                            VarHandle.storeStoreFence();
                            // The eye lambda is wrapped with a fixed key and invoked at once
                            // inside the row.
                            TextUtils.composableLambda(-1125369310, eye, composer).invoke(composer, 0);
                            return Unit.INSTANCE;
                        });
                        SettingsRows.switchItem(UiResources.string(R.string.keep_signed_in, composer),
                                UiResources.string(R.string.keep_signed_in_sub, composer), (Boolean) keepSignedIn.getValue(), null,
                                value -> {
                                    keepSignedIn.setValue(value);
                                    return Unit.INSTANCE;
                                }, composer, 0, 0);
                        Material.Button(() -> {
                            // Set before the launch, so on the next composition canSave is false
                            // and the button is off.
                            savingState.setValue(Boolean.TRUE);
                            // Read at the tap, so a later change of the switch does not reach a
                            // save already started.
                            boolean keep = (Boolean) keepSignedIn.getValue();
                            SaveListener listener = navigator::popBackStack;
                            // Launched in the remembered scope, which is cancelled when the screen
                            // leaves composition; username and password are the strings captured
                            // when this composition built the button.
                            CoroutineUtils.launch(scope, null, (Function2) (s, continuation) ->
                                    SaveAccountLambdaKt.SaveAccountLambda(components, context, listener, username, password, keep, savingState,
                                            usernameState, passwordState, (Continuation) continuation), 3);
                            return Unit.INSTANCE;
                        }, ElementsKt.fill(1f, 0f), canSave, ColumnUtils.text(UiResources.string(R.string.account_save, composer), composer), composer);
                        // The group key differs per branch, so the composer keeps the Log out
                        // button's slots apart from the empty branch.
                        composer.startReplaceGroup(saved ? 1 : 0);
                        if (saved) {
                            Material.OutlinedButton(() -> {
                                // The account is cleared first, and only then is the controller's
                                // reload asked for.
                                components.accountKeyStore.clearAccount();
                                DeviceStoreKt.reload(components.deviceController);
                                return Unit.INSTANCE;
                            }, ElementsKt.fill(1f, 0f), true, ColumnUtils.text(UiResources.string(R.string.log_out, composer), composer), composer);
                        }
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }
}
