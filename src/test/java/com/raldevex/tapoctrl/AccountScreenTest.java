/*
 * Drives the running app through its screens under Robolectric and checks both what the views show
 * and the app container's state (account key store, settings flow, device controller). Tests that
 * need a device start StandInPlug instances on loopback addresses with the test account, save them
 * with savedEarlier and call app.onCreate, then start. They find views by text or hint, tap and
 * type, and wait with await until a condition holds. Document picking is answered in-process
 * through the shadow content resolver, so export and import run without a real file picker.
 */
package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import com.raldevex.tapoctrl.data.SavedDevice;
import com.raldevex.tapoctrl.data.settings.SettingsFileContent;
import com.raldevex.tapoctrl.data.settings.SettingsFileKt;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.StateFlow;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import standin.StandInPlug;
import unnamed.AppSettings;
import unnamed.LayoutNode;
import unnamed.MeasurePolicy;
import unnamed.TimeoutOption;

/** The Account and Settings screens as the app runs: the device account, log out, layout, the settings file. */
public class AccountScreenTest extends AppScreenTest {
    /**
     * The credentials each StandInPlug is created with; the tests that sign in type the same pair,
     * so the saved account matches the plug's.
     */
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "pa55word";

    /**
     * Returns the first EditText whose hint equals hint, or null when none matches; callers use
     * the result directly, so a missing field fails the test with a NullPointerException.
     */
    private EditText field(String hint) {
        for (View view : views()) {
            if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
                return (EditText) view;
            }
        }
        return null;
    }

    /**
     * Keeps the last TextView with this exact text, then climbs its parents to the first view with
     * a click listener, because the text usually sits inside the clickable container. When no text
     * matches, target stays null and the loop throws.
     */
    private View clickable(String text) {
        View target = null;
        for (View view : views()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                target = view;
            }
        }
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        return target;
    }

    /** Answers the waiting document request with a content Uri whose stream is out (create) or the text (open). */
    private Intent answer(ByteArrayOutputStream out, String text) {
        // The tap on Export or Import must come first, so that a started-for-result request is
        // waiting here.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // nanoTime gives each answer its own Uri and supplier, so the import test's second answer
        // does not share the first one's stream.
        Uri uri = Uri.parse("content://standin.documents/" + System.nanoTime());
        if (out != null) {
            shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(uri, () -> out);
        } else {
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        }
        // Delivers RESULT_OK with the Uri; the activity then writes to or reads from it through
        // the content resolver. The request intent is returned so callers can check its extras.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return request.intent;
    }

    /**
     * Reads the stored setting from the settings StateFlow, not from the screen.
     */
    private boolean grid() {
        return ((AppSettings) ((StateFlow) app.getContainer().settingsHolder.value).getValue()).gridLayout;
    }

    /** Home's columns: 2 when the two plugs' names sit in one row, 1 when one is under the other, 0 while not shown. */
    private int columns() {
        List<View> names = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof TextView && "Stand-in plug".equals(((TextView) view).getText().toString())) {
                names.add(view);
            }
        }
        // Zero while the two plug names are not both on screen, for example before the devices
        // have loaded.
        if (names.size() != 2) {
            return 0;
        }
        // Every ancestor of the first name; climbing from the second name to the first one in this
        // set gives their lowest common ancestor.
        Set<ViewParent> above = new HashSet<>();
        for (ViewParent parent = names.get(0).getParent(); parent != null; parent = parent.getParent()) {
            above.add(parent);
        }
        ViewParent common = names.get(1).getParent();
        while (!above.contains(common)) {
            common = common.getParent();
        }
        // In grid mode both cards sit in one row, so that node's measure policy is ROW and the
        // result is 2; in list mode the cards are stacked and the result is 1.
        return ((MeasurePolicy) ((LayoutNode) common).measurePolicy).kind() == MeasurePolicy.ROW ? 2 : 1;
    }

    @Test(timeout = 60000)
    public void savingTheAccountMakesTheSavedPlugReadable() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.130", EMAIL, PASSWORD, StandInPlug.Kind.PLUG)) {
            // The device is saved and the account is cleared before app.onCreate reloads the
            // container, so the plug starts unreadable and shows "Sign-in needed".
            savedEarlier("127.0.0.130");
            app.getContainer().accountKeyStore.clearAccount();
            app.onCreate();
            start();
            await(() -> texts().contains("Sign-in needed"));
            tap("Account");
            await(() -> texts().contains("Not set"));
            type("E-mail", EMAIL);
            type("Password", PASSWORD);
            tap("Save");
            // "Off" can only come from reading the plug, which shows that saving the account read
            // the saved devices again with the new credentials.
            await(() -> texts().contains("Stand-in plug") && texts().contains("Off"));
            assertFalse(texts().contains("Sign-in needed"));
            assertEquals(Boolean.TRUE, app.getContainer().accountKeyStore.loggedInFlow.getValue());
        }
    }

    @Test(timeout = 60000)
    public void saveIsOffWhileThePasswordIsBlank() throws Exception {
        start();
        tap("Account");
        type("E-mail", EMAIL);
        // A password of spaces counts as blank, so Save stays disabled.
        type("Password", "  ");
        assertFalse(clickable("Save").isEnabled());
        type("Password", PASSWORD);
        assertTrue(clickable("Save").isEnabled());
        // Save was never tapped, so no account file may exist.
        assertFalse(app.getContainer().accountKeyStore.cacheFile.exists());
    }

    @Test(timeout = 60000)
    public void eyeButtonShowsAndHidesThePassword() throws Exception {
        start();
        tap("Account");
        type("Password", PASSWORD);
        assertTrue(field("Password").getTransformationMethod() instanceof PasswordTransformationMethod);
        // The window guard holds while the screen shows.
        assertTrue(activity.getWindow().getDecorView().isAccessibilityDataSensitive());
        tap("Show password");
        await(() -> !(field("Password").getTransformationMethod() instanceof PasswordTransformationMethod));
        assertEquals(PASSWORD, field("Password").getText().toString());
        tap("Hide password");
        await(() -> field("Password").getTransformationMethod() instanceof PasswordTransformationMethod);
        // Leaving the Account screen releases its hold on the accessibility-data-sensitive flag;
        // once no holder is left the flag is cleared, which the final assertion checks.
        activity.onBackPressed();
        await(() -> texts().contains("No devices yet"));
        assertFalse(activity.getWindow().getDecorView().isAccessibilityDataSensitive());
    }

    @Test(timeout = 60000)
    public void logOutClearsTheAccountAndThePlugAsksForSignIn() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.133", EMAIL, PASSWORD, StandInPlug.Kind.PLUG)) {
            savedEarlier("127.0.0.133");
            app.onCreate();
            start();
            await(() -> texts().contains("Off"));
            tap("Account");
            // This text shows that an account is stored; logging out must delete the cache file
            // and send the plug back to "Sign-in needed".
            await(() -> texts().contains("Saved on this phone"));
            tap("Log out");
            await(() -> texts().contains("Not set"));
            assertFalse(app.getContainer().accountKeyStore.cacheFile.exists());
            activity.onBackPressed();
            await(() -> texts().contains("Sign-in needed"));
        }
    }

    @Test(timeout = 60000)
    public void layoutChoiceSetsHomeColumnsAndSurvivesARestart() throws Exception {
        try (StandInPlug first = new StandInPlug("127.0.0.134", EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
                StandInPlug second = new StandInPlug("127.0.0.135", EMAIL, PASSWORD, StandInPlug.Kind.PLUG)) {
            savedEarlier("127.0.0.134");
            savedEarlier("127.0.0.135");
            app.onCreate();
            start();
            // The default layout is a list, so one column; after choosing Grid, app.onCreate and
            // start read the stored setting again, and two columns must survive the restart.
            await(() -> columns() == 1);
            tap("Settings");
            tap("Grid");
            await(() -> grid());
            activity.onBackPressed();
            await(() -> columns() == 2);
            app.onCreate();
            start();
            await(() -> columns() == 2);
            tap("Settings");
            tap("List");
            await(() -> !grid());
            activity.onBackPressed();
            await(() -> columns() == 1);
        }
    }

    @Test(timeout = 60000)
    public void exportWritesTheSettingsAndDevices() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.136", EMAIL, PASSWORD, StandInPlug.Kind.PLUG)) {
            savedEarlier("127.0.0.136");
            app.onCreate();
            start();
            tap("Settings");
            tap("Export settings");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // EXTRA_TITLE carries the file name suggested to the document picker.
            assertEquals("tapoctrl-settings.json", answer(out, null).getStringExtra(Intent.EXTRA_TITLE));
            await(() -> texts().contains("Settings exported"));
            SettingsFileContent file = SettingsFileKt.parseSettings(out.toString(StandardCharsets.UTF_8));
            assertEquals(1, file.devices.size());
            assertEquals("127.0.0.136", ((com.raldevex.tapoctrl.data.settings.FileDevice) file.devices.get(0)).ip);
            // A fresh install's defaults: list layout and the IMMEDIATELY lock timeout.
            assertEquals(Boolean.FALSE, file.grid);
            assertEquals("IMMEDIATELY", file.lockTimeout);
        }
    }

    @Test(timeout = 60000)
    public void importAddsDevicesAndHidesScreenshotsButNotFromANewerFile() throws Exception {
        List<SavedDevice> devices = new ArrayList<>();
        devices.add(new SavedDevice("a", "127.0.0.137", "Kitchen", "P110", "SMART.PLUG", "", "", null, 0, "", 384));
        devices.add(new SavedDevice("b", "127.0.0.138", "Desk", "P110", "SMART.PLUG", "", "", null, 0, "", 384));
        // The encoded settings turn on hiding screenshots, which shows up below as FLAG_SECURE on
        // the window.
        String text = SettingsFileKt.encodeSettings(new AppSettings(false, "", "", TimeoutOption.IMMEDIATELY, true, false, ""), devices, "now");
        start();
        tap("Settings");
        tap("Import settings");
        answer(null, text);
        await(() -> texts().contains("Imported: 2 new devices, 0 updated"));
        await(() -> (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        await(() -> switches().get(0).isChecked() && !switches().get(1).isChecked());
        // A file from a newer version changes nothing, and the screen says why.
        tap("Import settings");
        // A version-2 file whose second device has a new address; if the import were applied, a
        // device at .139 would be added and the count checked at the end would exceed 2.
        answer(null, text.replace("\"version\":1", "\"version\":2").replace("127.0.0.138", "127.0.0.139"));
        await(() -> texts().contains("This file is from a newer version of the app; nothing was changed"));
        activity.onBackPressed();
        await(() -> texts().contains("Kitchen") && texts().contains("Desk"));
        assertEquals(2, ((List) app.getContainer().deviceController.devicesFlow.getValue()).size());
    }
}
