// Stands in for androidx.compose.foundation.BorderKt (Modifier.border).
package unnamed;

public final class BorderKt {
    private BorderKt() {
    }

    /** Modifier.border(width, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, uu1 shape) {
        return modifier.then(ElementsKt.border(width, color, RoundedCornerShape.radiusOf(shape)));
    }
}
