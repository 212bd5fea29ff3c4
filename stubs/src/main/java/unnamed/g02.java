// Stands in for the text magnifier's position reader under a shrunk name (e = the animation state).
package unnamed;

public class g02 implements ui0 {
    public final byte kind;
    public rb e;

    public g02(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kf1.a(0L);
    }
}
