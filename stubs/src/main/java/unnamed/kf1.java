// Stands in for androidx.compose.ui.geometry.Offset (boxed) under its shrunk name (a = the packed value).
package unnamed;

public class kf1 {
    public final long a;

    public kf1(long packed) {
        this.a = packed;
    }

    public static kf1 a(long packed) {
        return new kf1(packed);
    }
}
