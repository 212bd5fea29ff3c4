// Stands in for androidx.compose.ui.input.key.Key under its shrunk name: a(x, y) equals, and the
// DPadCenter (h), Enter (r), NumPadEnter (E), Spacebar (q) keys as Compose packs them.
package unnamed;

import android.view.KeyEvent;

public class lv0 {
    public static final long h = ((long) KeyEvent.KEYCODE_DPAD_CENTER) << 32;
    public static final long r = ((long) KeyEvent.KEYCODE_ENTER) << 32;
    public static final long E = ((long) KeyEvent.KEYCODE_NUMPAD_ENTER) << 32;
    public static final long q = ((long) KeyEvent.KEYCODE_SPACE) << 32;
    public static final int O = 0;

    public static boolean a(long first, long second) {
        return first == second;
    }
}
