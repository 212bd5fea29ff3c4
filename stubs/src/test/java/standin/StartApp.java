// The start command's host: under Robolectric (the phone) it starts the stand-in devices on
// loopback, points the phone's Wi-Fi address at loopback, starts MainActivity (TapoCtrlApp first) and
// reads typed lines from standard input to drive the screen. It only finds views and clicks, types,
// moves sliders, drags down and answers the app's document requests with files; the app does the rest. The main
// looper's clock follows real time, so the app's delays and polling run between lines too. No
// "Test" in the name, so `mvn test` skips it; Launcher runs it.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import com.raldevex.tapoctrl.MainActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen (Robolectric's default is 320x470)
public class StartApp {
    static final String EMAIL = "me@example.com";
    static final String PASSWORD = "pa55word";
    static final String PHONE = "127.0.0.100";
    static final String PLUG = "127.0.0.101";
    static final String LIGHT = "127.0.0.102";
    static final String CAMERA = "127.0.0.103";
    static final String STRIP = "127.0.0.104";
    static final String HUB = "127.0.0.105";
    static final String HELP = "type one of: texts | tap <text> [#n] | type [<field>=]<text> | slide <label> <n> | pull | file [<path>] | back"
            + " | shot <file.png> | quit";
    /** What the reader thread puts in the queue at the end of input. */
    private static final String END = "\u0000end of input";

    private Activity activity;
    /** The last moment the main looper's clock was brought up to real time. */
    private static long advanced = System.nanoTime();
    private Toast shownToast;
    private boolean shownSecure;
    private Intent shownRequest;
    private int documents;

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        try (StandInPlug plug = new StandInPlug(PLUG, EMAIL, PASSWORD, StandInPlug.Kind.PLUG);
             StandInPlug light = new StandInPlug(LIGHT, EMAIL, PASSWORD, StandInPlug.Kind.LIGHT);
             StandInPlug strip = new StandInPlug(STRIP, EMAIL, PASSWORD, StandInPlug.Kind.STRIP);
             StandInPlug hub = new StandInPlug(HUB, EMAIL, PASSWORD, StandInPlug.Kind.HUB);
             StandInCamera camera = new StandInCamera(CAMERA, StandInCamera.Login.SECURE, PASSWORD);
             DiscoveryResponder plugAnswer = new DiscoveryResponder(PLUG, "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-101", "KLAP", 2, false);
             DiscoveryResponder lightAnswer = new DiscoveryResponder(LIGHT, "L530", "SMART.TAPOBULB", "AA-BB-CC-00-00-102", "KLAP", 2, false);
             DiscoveryResponder cameraAnswer = new DiscoveryResponder(CAMERA, camera.model, "SMART.IPCAMERA", camera.mac, "AES", 3, true);
             DiscoveryResponder stripAnswer = new DiscoveryResponder(STRIP, "P300", "SMART.TAPOPLUG", "AA-BB-CC-00-00-104", "KLAP", 2, false);
             DiscoveryResponder hubAnswer = new DiscoveryResponder(HUB, "H100", "SMART.TAPOHUB", "AA-BB-CC-00-00-105", "KLAP", 2, false)) {
            plug.powerWatts = 60;
            plug.latestVersion = "1.1.0";
            for (int day = 1; day <= 90; day++) {
                plug.history(LocalDate.now().minusDays(day), 200 + day * 37 % 400, 120 + day * 53 % 600);
            }
            System.out.println("Stand-in devices (account " + EMAIL + " / " + PASSWORD + "):");
            System.out.println("  plug   P110  " + PLUG + ":80 (60 W while on, 90 days of energy history, firmware 1.1.0 offered)");
            System.out.println("  light  L530  " + LIGHT + ":80");
            System.out.println("  strip  P300  " + STRIP + ":80 (three sockets)");
            System.out.println("  hub    H100  " + HUB + ":80 (temperature-humidity, contact and motion sensors)");
            System.out.println("  camera C200  " + CAMERA + ":443, camera password " + PASSWORD + ", certificate SHA-256 " + camera.certSha256());
            System.out.println("The phone's Wi-Fi address: " + PHONE + " (a scan looks at 127.0.0.1-254)");
            wifiAtLoopback(RuntimeEnvironment.getApplication());
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            texts();
            System.out.println(HELP);
            BlockingQueue<String> lines = new LinkedBlockingQueue<>();
            Thread reader = new Thread(() -> {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                try {
                    for (String line; (line = in.readLine()) != null; ) {
                        lines.add(line);
                    }
                } catch (IOException e) {
                    // the end of input, as below
                }
                lines.add(END);
            }, "input");
            reader.setDaemon(true);
            reader.start();
            while (!activity.isFinishing()) {
                String line = lines.poll(50, TimeUnit.MILLISECONDS);
                advance();
                if (line != null && (line.equals(END) || line.trim().equals("quit"))) {
                    break;
                }
                if (line != null) {
                    try {
                        settle();
                        run(line.trim());
                        settle();
                    } catch (RuntimeException e) {
                        System.out.println("the app threw: " + e);
                    }
                }
                news();
            }
            if (activity.isFinishing()) {
                System.out.println("The activity finished.");
            }
        }
    }

    /** The phone is on Wi-Fi with a loopback address, as WifiManager reports it (one WifiManager for every context here). */
    private static void wifiAtLoopback(Context context) throws Exception {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(PHONE));
        shadowOf(wifi).setConnectionInfo(info);
        byte[] ip = InetAddress.getByName(PHONE).getAddress();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = (ip[0] & 0xff) | (ip[1] & 0xff) << 8 | (ip[2] & 0xff) << 16 | (ip[3] & 0xff) << 24;
        dhcp.netmask = 0x00ffffff;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** Lets posted work and background results land on the main looper, for a bounded time. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            advance();
            Thread.sleep(50);
        }
        advance();
    }

    /** Moves the main looper's clock on by the real time gone since the last call, running what falls due. */
    private static void advance() {
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - advanced));
        advanced = now;
    }

    /** Prints a toast the app showed since the last one printed, and a document request that waits for `file`. */
    private void news() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        boolean secure = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        if (secure != shownSecure) {
            shownSecure = secure;
            System.out.println(secure ? "the window is secure (hidden from screenshots)" : "the window is not secure any more");
        }
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        if (request != null && request.intent != shownRequest) {
            shownRequest = request.intent;
            String title = request.intent.getStringExtra(Intent.EXTRA_TITLE);
            System.out.println(Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction())
                    ? "the app asks where to save a document" + (title == null ? "" : " (suggested name " + title + ")") + ": file <path>, or file to cancel"
                    : "the app asks for a document to open: file <path>, or file to cancel");
        }
    }

    private void run(String line) throws Exception {
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1).trim();
        if (command.equals("texts")) {
            texts();
        } else if (command.equals("tap") && !rest.isEmpty()) {
            tap(rest);
        } else if (command.equals("type")) {
            type(rest);
        } else if (command.equals("slide") && rest.matches(".+ \\d+")) {
            slide(rest.substring(0, rest.lastIndexOf(' ')).trim(), Integer.parseInt(rest.substring(rest.lastIndexOf(' ') + 1)));
        } else if (command.equals("pull")) {
            pull();
        } else if (command.equals("file")) {
            file(rest);
        } else if (command.equals("back")) {
            activity.onBackPressed();
            System.out.println("back");
        } else if (command.equals("shot") && !rest.isEmpty()) {
            shot(new File(rest));
        } else {
            System.out.println(HELP);
        }
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /** What a view shows: its text, a field's hint and text, a switch's state, or its content description. */
    private static String label(View view) {
        String label = null;
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            CharSequence text = ((EditText) view).getText();
            // A password field shows dots while masked.
            if (((EditText) view).getTransformationMethod() instanceof PasswordTransformationMethod) {
                text = "•".repeat(text.length());
            }
            label = "[" + (hint == null ? "" : hint + ": ") + text + "]";
        } else if (view instanceof CompoundButton) {
            CharSequence text = ((CompoundButton) view).getText();
            label = (text == null || text.length() == 0 ? "" : text + " ") + "[" + (view instanceof Switch ? "switch" : "checkbox")
                    + (((CompoundButton) view).isChecked() ? " on]" : " off]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            label = ((TextView) view).getText().toString();
        } else if (view instanceof SeekBar) {
            label = "[slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax() + "]";
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            label = "<" + view.getContentDescription() + ">";
        }
        View control = view;
        while (control.getParent() instanceof View && !control.isClickable() && !control.hasOnClickListeners()) {
            control = (View) control.getParent();
        }
        // A view that is off, or the text or icon of a button that is off.
        if (label != null && (!view.isEnabled() || !control.isEnabled())) {
            label += " (disabled)";
        }
        return label;
    }

    /** One line per row (children side by side), one per other view that shows something. */
    private void texts() {
        List<String> lines = new ArrayList<>();
        walk(root(), lines, null, null);
        for (String line : lines) {
            System.out.println("  " + line);
        }
    }

    /** above: the nearest label above this view, which a child saying the same (an icon in its button) doesn't repeat. */
    private static void walk(View view, List<String> lines, StringBuilder row, String above) {
        if (!view.isShown()) {
            return;
        }
        String label = label(view);
        if (label != null && !label.equals(above)) {
            if (row != null) {
                row.append(row.length() > 0 ? "  |  " : "").append(label);
            } else {
                lines.add(label);
            }
        }
        if (view instanceof ViewGroup) {
            boolean isRow = row == null && isRow((ViewGroup) view);
            StringBuilder inner = isRow ? new StringBuilder() : row;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), lines, inner, label != null ? label : above);
            }
            if (isRow && inner.length() > 0) {
                lines.add(inner.toString());
            }
        }
    }

    /** Two or more shown children, each to the right of the one before and level with it. */
    private static boolean isRow(ViewGroup group) {
        View previous = null;
        int shown = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!child.isShown() || child.getWidth() == 0) {
                continue;
            }
            if (previous != null && (child.getLeft() < previous.getRight() - 1 || child.getTop() >= previous.getBottom()
                    || previous.getTop() >= child.getBottom())) {
                return false;
            }
            previous = child;
            shown++;
        }
        return shown > 1;
    }

    /** The shown views whose text, hint or content description is the text (else contains it), or a text-less switch/checkbox. */
    private List<View> find(String text) {
        List<View> all = new ArrayList<>();
        collect(root(), all);
        List<View> exact = new ArrayList<>();
        List<View> partial = new ArrayList<>();
        String wanted = text.toLowerCase();
        for (View view : all) {
            List<String> names = new ArrayList<>();
            if (view instanceof TextView) {
                names.add(((TextView) view).getText().toString());
                if (((TextView) view).getHint() != null) {
                    names.add(((TextView) view).getHint().toString());
                }
            }
            if (view.getContentDescription() != null) {
                names.add(view.getContentDescription().toString());
            }
            if (view instanceof CompoundButton) {
                names.add(view instanceof Switch ? "switch" : "checkbox");
            }
            boolean partly = false;
            for (String name : names) {
                String lower = name.toLowerCase();
                if (lower.equals(wanted)) {
                    exact.add(view);
                    partly = false;
                    break;
                }
                partly |= !lower.isEmpty() && lower.contains(wanted);
            }
            if (partly) {
                partial.add(view);
            }
        }
        return exact.isEmpty() ? partial : exact;
    }

    private static void collect(View view, List<View> all) {
        if (!view.isShown()) {
            return;
        }
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    /** Clicks the nearest clickable view at or above the one showing the text (the n-th such place); a field gets the focus. */
    private void tap(String text) {
        int index = 1;
        int hash = text.lastIndexOf(" #");
        if (hash > 0 && text.substring(hash + 2).matches("\\d+")) {
            index = Integer.parseInt(text.substring(hash + 2));
            text = text.substring(0, hash).trim();
        }
        List<View> targets = new ArrayList<>();
        List<View> found = find(text);
        for (View view : found) {
            View target = view;
            while (target != null && !(target instanceof EditText) && !target.isClickable() && !target.hasOnClickListeners()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target != null && !targets.contains(target)) {
                targets.add(target);
            }
        }
        if (found.isEmpty() || targets.size() < index || index < 1) {
            System.out.println(found.isEmpty() ? "no \"" + text + "\" on the screen"
                    : targets.isEmpty() ? "\"" + text + "\" is not tappable" : "\"" + text + "\" has " + targets.size() + " tappable places");
            return;
        }
        View target = targets.get(index - 1);
        String which = targets.size() > 1 ? " (" + index + " of " + targets.size() + ")" : "";
        if (!target.isEnabled()) {
            System.out.println("\"" + text + "\"" + which + " is disabled");
        } else if (target instanceof EditText) {
            target.requestFocus();
            System.out.println("field " + label(target) + " has the focus");
        } else {
            target.performClick();
            System.out.println("tapped \"" + text + "\"" + which);
        }
    }

    /** Sets the text of the field named by its hint (before '='), else of the focused or first field. */
    private void type(String rest) {
        List<View> fields = new ArrayList<>();
        collect(root(), fields);
        fields.removeIf(view -> !(view instanceof EditText));
        EditText field = null;
        String text = rest;
        int equals = rest.indexOf('=');
        if (equals > 0) {
            for (View view : fields) {
                CharSequence hint = ((EditText) view).getHint();
                if (hint != null && hint.toString().equalsIgnoreCase(rest.substring(0, equals).trim())) {
                    field = (EditText) view;
                    text = rest.substring(equals + 1);
                    break;
                }
            }
        }
        if (field == null) {
            View focused = root().findFocus();
            field = focused instanceof EditText ? (EditText) focused : fields.isEmpty() ? null : (EditText) fields.get(0);
        }
        if (field == null) {
            System.out.println("no field on the screen");
            return;
        }
        field.requestFocus();
        field.setText(text);
        System.out.println("typed into " + label(field));
    }

    /**
     * Moves the slider that follows the label on the screen (else the last one before it) to position n of its max,
     * as a finger does: start of tracking, the move, end of tracking (where the app's on-finish runs).
     */
    private void slide(String text, int position) {
        List<View> found = find(text);
        if (found.isEmpty()) {
            System.out.println("no \"" + text + "\" on the screen");
            return;
        }
        List<View> all = new ArrayList<>();
        collect(root(), all);
        SeekBar bar = null;
        int at = all.indexOf(found.get(0));
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof SeekBar && (bar == null || i > at)) {
                bar = (SeekBar) all.get(i);
                if (i > at) {
                    break;
                }
            }
        }
        if (bar == null || !bar.isEnabled()) {
            System.out.println(bar == null ? "no slider on the screen" : "the slider is disabled");
            return;
        }
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        int value = Math.max(0, Math.min(bar.getMax(), position));
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onProgressChanged(bar, value, true);
        listener.onStopTrackingTouch(bar);
        System.out.println("slid \"" + text + "\" to " + value + "/" + bar.getMax());
    }

    private void pull() {
        pullDown(root());
        System.out.println("pulled down 200 dp");
    }

    /** Drags down on the view from a third of its height, 200 dp, as a finger does (down, moves, up): a pull to refresh. */
    public static void pullDown(View root) {
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 3f;
        float distance = 200f * root.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + distance * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /**
     * Answers the app's waiting document request (create or open) with the file, through a content:// Uri whose
     * streams are the file's; with no path it cancels the request.
     */
    private void file(String path) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            System.out.println("no document request is waiting");
            return;
        }
        if (path.isEmpty()) {
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            System.out.println("cancelled the document request");
            return;
        }
        File file = new File(path).getAbsoluteFile();
        Uri uri = Uri.parse("content://standin.documents/" + ++documents + "/" + Uri.encode(file.getName()));
        boolean create = Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction());
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        if (create) {
            resolver.registerOutputStreamSupplier(uri, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } else {
            resolver.registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        System.out.println((create ? "the app saves to " : "the app opens ") + file);
    }

    /** Draws the window's root view into a bitmap and saves it as PNG. */
    private void shot(File file) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
