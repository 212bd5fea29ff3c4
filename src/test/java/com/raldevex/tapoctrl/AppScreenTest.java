package com.raldevex.tapoctrl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import com.raldevex.tapoctrl.data.SavedDevice;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AndroidKeyStoreProvider;
import unnamed.AccountWriter;
import unnamed.AppDelegatesKt;
import unnamed.DeviceAdded;
import unnamed.DeviceController;
import unnamed.DeviceStoreKt;
import kotlin.jvm.functions.Function2;

/** What the screen tests share: the app as it runs (TapoCtrlApp's container, MainActivity), its texts and taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreenTest {
    protected TapoCtrlApp app;
    protected MainActivity activity;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        app = (TapoCtrlApp) RuntimeEnvironment.getApplication();
    }

    protected static Object run(Function2<Object, Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Idles the main looper until the condition holds (recomposition runs there). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    protected static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    protected List<View> views() {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof TextView && !(view instanceof CompoundButton)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the nearest ancestor with a click listener of the last view showing the text (else described by it). */
    protected void tap(String text) {
        View target = null;
        for (View view : views()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                target = view;
            }
        }
        for (View view : views()) {
            if (target == null && text.equals(String.valueOf(view.getContentDescription()))) {
                target = view;
            }
        }
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> app.getContainer().deviceController.loadedFlow.getValue());
    }

    /** The device list as the store holds it. */
    protected String stored() throws Exception {
        Preferences prefs = (Preferences) run((scope, c) -> FlowKt.first(AppDelegatesKt.getDataStore(app).getData(), (kotlin.coroutines.Continuation) c));
        return prefs.get(DeviceStoreKt.getDEVICES_KEY());
    }

    /** A plug saved by an earlier run (sealed in the store). */
    protected SavedDevice savedEarlier(String ip) throws Exception {
        DeviceController controller = app.getContainer().deviceController;
        assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, "ann@example.com", "pa55word", true));
        return ((DeviceAdded) run((scope, c) -> controller.addDevice(ip, null, (kotlin.coroutines.Continuation) c))).getDevice();
    }


    /** Types into the field whose hint is the given text. */
    protected void type(String hint, String text) {
        for (View view : views()) {
            if (view instanceof EditText && ((EditText) view).getHint() != null && hint.equals(((EditText) view).getHint().toString())) {
                ((EditText) view).setText(text);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The switches and checkboxes, in screen order. */
    protected List<CompoundButton> switches() {
        List<CompoundButton> all = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof CompoundButton) {
                all.add((CompoundButton) view);
            }
        }
        return all;
    }

    /** Moves the n-th slider (0-based, screen order) to the value and lets it go, as a finger does. */
    protected void slide(int n, int value) {
        List<SeekBar> bars = new ArrayList<>();
        for (View view : views()) {
            if (view instanceof SeekBar) {
                bars.add((SeekBar) view);
            }
        }
        SeekBar bar = bars.get(n);
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(value);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, value, true);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen leaves its window (its composition is disposed), so later tests' state writes no longer recompose it. */
    @After
    public void closeScreen() {
        if (activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).removeAllViews();
        }
    }
}
