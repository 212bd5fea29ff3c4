// Stands in for androidx.compose.foundation.layout.PaddingValuesImpl under its shrunk name
// (a = calculateLeftPadding, b = calculateRightPadding).
package unnamed;

public class aj1 extends PaddingValues {
    public aj1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }

    public float a(sw0 direction) {
        return left(direction);
    }

    public float b(sw0 direction) {
        return right(direction);
    }
}
