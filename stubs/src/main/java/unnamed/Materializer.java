// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under a readable name
// (modifiers here need no materializing).
package unnamed;

public final class Materializer {
    private Materializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
