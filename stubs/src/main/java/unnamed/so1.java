// Stands in for a merged helper class under its shrunk name: Compose's PathBuilder().moveTo (h) and
// the composite-key-hash setter step (v).
package unnamed;

import kotlin.jvm.functions.Function2;

public class so1 {
    public static cn2 h(float x, float y) {
        cn2 builder = new cn2((byte) 24);
        builder.moveTo(x, y);
        return builder;
    }

    public static void v(int hash, Composer composer, Function2 setter, Composer same) {
    }
}
