// Stands in for androidx.compose.animation.ContentTransform under its shrunk name (d = the size transform).
package unnamed;

public class zu {
    public final ad0 a;
    public final qd0 b;
    public final float c;
    public final r42 d;

    public zu(ad0 enter, qd0 exit, float zIndex, r42 sizeTransform) {
        this.a = enter;
        this.b = exit;
        this.c = zIndex;
        this.d = sizeTransform;
    }
}
