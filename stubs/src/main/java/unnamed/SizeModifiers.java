// Stands in for androidx.compose.foundation.layout.SizeKt under a readable name (fullSize =
// fillMaxSize(), fillMaxWidth).
package unnamed;

public final class SizeModifiers {
    public static final ie0 fullSize = new ie0(1f, 1f);

    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ie0(fraction, 0f));
    }
}
