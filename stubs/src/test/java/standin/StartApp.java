// The start command's host: under Robolectric (the phone) it starts the stand-in devices on
// loopback, points the phone's Wi-Fi address at loopback, starts MainActivity (TapoCtrlApp first) and
// reads typed lines from standard input to drive the screen. It only finds views and clicks or
// types; the app does the rest. No "Test" in the name, so `mvn test` skips it; Launcher runs it.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import com.raldevex.tapoctrl.MainActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final String EMAIL = "me@example.com";
    static final String PASSWORD = "pa55word";
    static final String PHONE = "127.0.0.100";
    static final String PLUG = "127.0.0.101";
    static final String LIGHT = "127.0.0.102";
    static final String CAMERA = "127.0.0.103";
    static final String HELP = "type one of: texts | tap <text> [#n] | type [<field>=]<text> | back | shot <file.png> | quit";

    private Activity activity;

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        try (StandInPlug plug = new StandInPlug(PLUG, EMAIL, PASSWORD, false);
             StandInPlug light = new StandInPlug(LIGHT, EMAIL, PASSWORD, false);
             StandInCamera camera = new StandInCamera(CAMERA, StandInCamera.Login.SECURE, PASSWORD);
             DiscoveryResponder plugAnswer = new DiscoveryResponder(PLUG, "P110", "SMART.TAPOPLUG", "AA-BB-CC-00-00-101", "KLAP", 2, false);
             DiscoveryResponder lightAnswer = new DiscoveryResponder(LIGHT, "L530", "SMART.TAPOBULB", "AA-BB-CC-00-00-102", "KLAP", 2, false);
             DiscoveryResponder cameraAnswer = new DiscoveryResponder(CAMERA, camera.model, "SMART.IPCAMERA", camera.mac, "AES", 3, true)) {
            plug.state.put("model", JsonElementKt.JsonPrimitive("P110"));
            plug.state.put("type", JsonElementKt.JsonPrimitive("SMART.TAPOPLUG"));
            plug.state.put("nickname", JsonElementKt.JsonPrimitive(Base64.getEncoder().encodeToString("Stand-in plug".getBytes(StandardCharsets.UTF_8))));
            System.out.println("Stand-in devices (account " + EMAIL + " / " + PASSWORD + "):");
            System.out.println("  plug   P110  " + PLUG + ":80");
            System.out.println("  light  L530  " + LIGHT + ":80");
            System.out.println("  camera C200  " + CAMERA + ":443, camera password " + PASSWORD + ", certificate SHA-256 " + camera.certSha256());
            System.out.println("The phone's Wi-Fi address: " + PHONE + " (a scan looks at 127.0.0.1-254)");
            wifiAtLoopback(RuntimeEnvironment.getApplication());
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            texts();
            System.out.println(HELP);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while (!activity.isFinishing() && (line = in.readLine()) != null && !line.trim().equals("quit")) {
                try {
                    settle();
                    run(line.trim());
                    settle();
                } catch (RuntimeException e) {
                    System.out.println("the app threw: " + e);
                }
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
            label = "[" + (hint == null ? "" : hint + ": ") + ((EditText) view).getText() + "]";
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
        if (label != null && !view.isEnabled()) {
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
