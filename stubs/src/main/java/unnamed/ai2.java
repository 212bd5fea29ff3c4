// Stands in for a merged helper class under its shrunk name; its Compose member d0 =
// Transition.createTransitionAnimation (the value jumps to its target).
package unnamed;

public class ai2 {
    public static gh2 d0(Transition transition, Object initialValue, Object targetValue, qe0 spec, zh2 converter, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new gh2(targetValue);
            composer.updateRememberedValue(held);
        }
        ((gh2) held).value = targetValue;
        return (gh2) held;
    }
    public static final ImageVector f = MaterialIcons.get("Outlined.AccountCircle");

    /** Transition.createDeferredAnimation (sizes jump at once here). */
    public static dh2 c0(Transition transition, zh2 converter, String label, Composer composer, int changed, int defaults) {
        return new dh2();
    }

    public static String t0(AnnotatedString text) {
        return null;
    }

    public static void W(int kind, Object value) {
    }
}
