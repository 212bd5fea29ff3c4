// Stands in for a shrunk helper name: t is kotlin's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ns0 {
    private ns0() {
    }

    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.border(width, color, shape) (a Compose helper under the same shrunk name). */
    public static f81 w(f81 modifier, float width, long color, uu1 shape) {
        return (f81) modifier.then(ElementsKt.border(width, color, RoundedCornerShape.radiusOf(shape)));
    }

    public static int z(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
