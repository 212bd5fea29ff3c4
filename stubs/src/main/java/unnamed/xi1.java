// Stands in for androidx.compose.foundation.layout.PaddingElement(start, top, end, bottom) under
// its shrunk name.
package unnamed;

public class xi1 implements ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public xi1(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(ModifierTarget target) {
        target.pad(start, top, end, bottom);
    }
}
