// Stands in for androidx.compose.foundation.layout.SizeKt under its shrunk name (b fillMaxWidth,
// c fillMaxSize, f size, g size(width, height), j width).
package unnamed;

public class p42 {
    public static final ie0 c = SizeModifiers.fullSize;

    public static f81 b(f81 modifier, float fraction) {
        return (f81) modifier.then(new ie0(fraction, 0f));
    }

    public static f81 f(f81 modifier, float size) {
        return (f81) modifier.then(ElementsKt.size(size, size));
    }

    public static f81 g(f81 modifier, float width, float height) {
        return (f81) modifier.then(ElementsKt.size(width, height));
    }

    public static f81 j(f81 modifier, float width) {
        return (f81) modifier.then(ElementsKt.size(width, Float.NaN));
    }
}
