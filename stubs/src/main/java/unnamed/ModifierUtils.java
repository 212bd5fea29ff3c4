// Stands in for a one-argument modifier transform the files call under a readable name (a window
// inset padding); the stand-in's content already sits inside the system bars' insets.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier wrap(Modifier modifier) {
        return modifier;
    }
}
