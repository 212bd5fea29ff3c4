// Stands in for androidx.compose.foundation.layout.SizeKt under its shrunk name (b fillMaxWidth,
// c fillMaxSize, f size, g size(width, height), j width).
package unnamed;

public class p42 {
    public static final ie0 c = SizeModifiers.fullSize;

    public static Modifier b(Modifier modifier, float fraction) {
        return (Modifier) modifier.then(new ie0(fraction, 0f));
    }

    public static Modifier f(Modifier modifier, float size) {
        return (Modifier) modifier.then(ElementsKt.size(size, size));
    }

    public static Modifier g(Modifier modifier, float width, float height) {
        return (Modifier) modifier.then(ElementsKt.size(width, height));
    }

    public static Modifier j(Modifier modifier, float width) {
        return (Modifier) modifier.then(ElementsKt.size(width, Float.NaN));
    }
}
