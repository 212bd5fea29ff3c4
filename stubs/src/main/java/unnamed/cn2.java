// Stands in for a merged class under its shrunk name: Compose's PathBuilder (v moveTo, t lineTo,
// u lineToRelative, q/r horizontal, H/I vertical, h/i curves, y/z reflective curves, f close; e the
// nodes) and androidx.lifecycle's ViewModelProvider (e its implementation; f VIEW_MODEL_KEY).
package unnamed;

public class cn2 extends PathBuilder {
    public static final CreationExtrasKey f = new CreationExtrasKey((byte) 22);

    public Object e;

    public cn2(byte tag) {
        e = nodes;
    }

    public cn2(ViewModelStore store, an2 factory, bx extras) {
        e = new og(store, factory, extras);
    }

    public cn2 v(float x, float y) {
        moveTo(x, y);
        return this;
    }

    public cn2 t(float x, float y) {
        lineTo(x, y);
        return this;
    }

    public cn2 u(float dx, float dy) {
        lineToRelative(dx, dy);
        return this;
    }

    public cn2 q(float x) {
        horizontalLineTo(x);
        return this;
    }

    public cn2 r(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    public cn2 H(float y) {
        verticalLineTo(y);
        return this;
    }

    public cn2 I(float dy) {
        verticalLineToRelative(dy);
        return this;
    }

    public cn2 h(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public cn2 i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public cn2 y(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public cn2 z(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public cn2 f() {
        close();
        return this;
    }
}
