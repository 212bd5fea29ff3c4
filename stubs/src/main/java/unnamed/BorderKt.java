// Stands in for androidx.compose.foundation.BorderKt (Modifier.border).
package unnamed;

public final class BorderKt {
    private BorderKt() {
    }

    /** Modifier.border(width, color, shape). */
    public static f81 border(f81 modifier, float width, long color, uu1 shape) {
        return (f81) modifier.then(ElementsKt.border(width, color, RoundedCornerShape.radiusOf(shape)));
    }
}
