// Stands in for androidx.compose.ui.text's TypefaceSpan under its shrunk name (e = the typeface).
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class oh0 extends MetricAffectingSpan {
    public final byte kind;
    public Typeface e;

    public oh0(byte kind) {
        this.kind = kind;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(e);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(e);
    }
}
