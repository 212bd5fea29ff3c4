// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name
// (b = RoundedCornerShape(size)).
package unnamed;

public class vu1 {
    public static RoundedCornerShape b(float size) {
        return new RoundedCornerShape(size, size, size, size);
    }
}
