// Stands in for androidx.compose.ui.Alignment (and its Horizontal / Vertical kinds) as an Android
// gravity.
package unnamed;

import android.view.Gravity;

public class Alignment implements mh, kh, lh, VerticalAlignment {
    public static final Alignment TopStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TopCenter = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment TopEnd = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment CenterStart = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment Center = new Alignment(Gravity.CENTER);
    public static final Alignment CenterEnd = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final Alignment BottomStart = new Alignment(Gravity.BOTTOM | Gravity.START);
    public static final Alignment BottomCenter = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment BottomEnd = new Alignment(Gravity.BOTTOM | Gravity.END);
    public static final Alignment Start = new Alignment(Gravity.START);
    public static final Alignment CenterHorizontally = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment End = new Alignment(Gravity.END);
    public static final Alignment Top = new Alignment(Gravity.TOP);
    public static final Alignment CenterVertically = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment Bottom = new Alignment(Gravity.BOTTOM);

    /**
     * Only a gravity is held. The library's Alignment instead computes an offset from sizes and
     * layout direction in align, which this stub does not have.
     */
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
