// Stands in for the text magnifier's position reader under a shrunk name (e = the animation state).
package unnamed;

import kotlin.jvm.functions.Function0;

public class g02 implements Function0 {
    public final byte kind;
    public rb e;

    public g02(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kf1.a(0L);
    }
}
