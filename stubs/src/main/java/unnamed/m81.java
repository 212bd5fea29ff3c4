// Stands in for a merged helper class under its shrunk name; its Compose member is
// L = updateChangedFlags.
package unnamed;

public class m81 {
    public static int L(int flags) {
        return flags;
    }

    /** A child predicate of the accessibility tree walk (no semantics tree here). */
    public static boolean B(SemanticsNode node) {
        return false;
    }

    /** SavedStateHandle.createHandle(restored, defaults). */
    public static wv1 p(android.os.Bundle restored, android.os.Bundle defaults) {
        wv1 handle = new wv1();
        if (defaults != null) {
            for (String key : defaults.keySet()) {
                handle.values.put(key, defaults.get(key));
            }
        }
        if (restored != null) {
            for (String key : restored.keySet()) {
                handle.values.put(key, restored.get(key));
            }
        }
        return handle;
    }

    /** Icon cache of Outlined.Place. */
    public static ImageVector b;
}
