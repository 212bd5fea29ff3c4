// Stands in for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) in dp.
package unnamed;

public class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are accepted here, while Compose's PaddingValues throws on any negative side.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float left(sw0 direction) {
        return direction == sw0.Ltr ? start : end;
    }

    public float right(sw0 direction) {
        return direction == sw0.Ltr ? end : start;
    }

    public ModifierElement asPadding() {
        return ElementsKt.padding(start, top, end, bottom);
    }
}
