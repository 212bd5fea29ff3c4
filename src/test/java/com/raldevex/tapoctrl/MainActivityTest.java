package com.raldevex.tapoctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import com.raldevex.tapoctrl.data.SavedDevice;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AndroidKeyStoreProvider;
import standin.StandInPlug;
import unnamed.AccountWriter;
import unnamed.AppDelegatesKt;
import unnamed.DeviceAdded;
import unnamed.DeviceController;
import unnamed.DeviceStoreKt;

/** The app as it runs: TapoCtrlApp's container, MainActivity's root content and the Home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private TapoCtrlApp app;
    private MainActivity activity;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        app = (TapoCtrlApp) RuntimeEnvironment.getApplication();
    }

    private static Object run(Function2<Object, Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Idles the main looper until the condition holds (recomposition runs there). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private List<View> views() {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof TextView && !(view instanceof CompoundButton)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the nearest ancestor with a click listener of the last view showing the text. */
    private void tap(String text) {
        View target = null;
        for (View view : views()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                target = view;
            }
        }
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> app.getContainer().deviceController.loadedFlow.getValue());
    }

    /** The device list as the store holds it. */
    private String stored() throws Exception {
        Preferences prefs = (Preferences) run((scope, c) -> FlowKt.first(AppDelegatesKt.getDataStore(app).getData(), (kotlin.coroutines.Continuation) c));
        return prefs.get(DeviceStoreKt.getDEVICES_KEY());
    }

    /** A plug saved by an earlier run (sealed in the store). */
    private SavedDevice savedEarlier(String ip) throws Exception {
        DeviceController controller = app.getContainer().deviceController;
        assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, "ann@example.com", "pa55word", true));
        return ((DeviceAdded) run((scope, c) -> controller.addDevice(ip, null, (kotlin.coroutines.Continuation) c))).getDevice();
    }

    @Test(timeout = 60000)
    public void appStartsOnHomeWithTheEmptyList() throws Exception {
        start();
        await(() -> texts().contains("No devices yet"));
        assertTrue(texts().contains("Home"));
        assertTrue(texts().contains("Add device"));
    }

    @Test(timeout = 60000)
    public void sealedListShowsAfterARestartWithLiveStatus() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.61", "ann@example.com", "pa55word", false)) {
            plug.state.put("device_on", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(true));
            savedEarlier("127.0.0.61");
            assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
            assertFalse(stored().contains("127.0.0.61"));
            app.onCreate();
            start();
            await(() -> texts().contains("Stand-in light") && texts().contains("On"));
            assertTrue(texts().contains("1 device"));
        }
    }

    @Test(timeout = 60000)
    public void unreadableListShowsItsPanelAndStartEmptyClearsIt() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.62", "ann@example.com", "pa55word", false)) {
            savedEarlier("127.0.0.62");
        }
        // The keystore key that wraps data.key is gone (as after a restore to another phone).
        AndroidKeyStoreProvider.install();
        app.onCreate();
        start();
        await(() -> texts().contains("Can't read saved devices"));
        assertTrue(new File(app.getFilesDir(), "data.key.unreadable").exists());
        // The sealed list is kept while locked.
        assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
        tap("Start empty");
        await(() -> texts().contains("Start with an empty list?"));
        tap("Start empty");
        await(() -> texts().contains("No devices yet"));
        assertTrue(app.getContainer().deviceController.devicesFlow.getValue().isEmpty());
        // The empty list stays after a restart, sealed with a fresh key.
        app.onCreate();
        DeviceController next = app.getContainer().deviceController;
        await(() -> next.loadedFlow.getValue());
        assertFalse(next.storageLockedFlow.getValue());
        assertTrue(next.devicesFlow.getValue().isEmpty());
        assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
    }

    @Test(timeout = 60000)
    public void powerSwitchTurnsThePlugOn() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.63", "ann@example.com", "pa55word", false)) {
            savedEarlier("127.0.0.63");
            app.onCreate();
            start();
            await(() -> texts().contains("Off"));
            for (View view : views()) {
                if (view instanceof CompoundButton) {
                    view.performClick();
                }
            }
            await(() -> texts().contains("On"));
            assertEquals("true", plug.state.get("device_on").toString());
        }
    }
}
