// Stands in for androidx.compose.foundation.layout.SizeKt under a readable name (fullSize =
// fillMaxSize(), fillMaxWidth, size, width).
package unnamed;

public final class SizeModifiers {
    public static final ie0 fullSize = new ie0(1f, 1f);

    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ie0(fraction, 0f));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(ElementsKt.size(size, size));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(ElementsKt.size(width, height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(ElementsKt.size(width, Float.NaN));
    }
}
