// Part of the Compose UI stand-in: the view a dialog, menu or sheet composes into; it is laid over
// the root of its ComposeView instead of taking a place among its siblings.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class OverlayLayer extends FrameLayout {
    public OverlayLayer(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        setClickable(true);
    }
}
