// Stands in for androidx.compose.foundation.layout.PaddingKt under a readable name (padding with
// a defaults mask, symmetricPadding = padding(horizontal, vertical)).
package unnamed;

public class LayoutKit {
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(ElementsKt.padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(ElementsKt.padding(horizontal, vertical, horizontal, vertical));
    }
}
