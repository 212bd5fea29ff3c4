// Stands in for androidx.compose.animation.core.VectorConvertersKt under its shrunk name
// (a = Float.VectorConverter, h = IntSize.VectorConverter).
package unnamed;

public class kl2 {
    public static final zh2 a = new zh2() {
    };
    public static final zh2 h = new zh2() {
    };
}
