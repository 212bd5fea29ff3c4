// Stands in for a merged helper class under its shrunk name; its Compose members: N =
// materializeModifier, x = composed, v = clipToBounds, u = clip(shape), C / J = the filter chip's
// selected / unselected container colours, D / E = icons, e0 = invalidApplier.
package unnamed;

import kotlin.jvm.functions.Function3;

public class hn {
    public static Modifier N(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** composed { }: the factory needs a composer; views need nothing from it. */
    public static Modifier x(Modifier modifier, Function3 factory) {
        return modifier.then(ElementsKt.none());
    }

    public static Modifier v(Modifier modifier) {
        return modifier.then(ElementsKt.clip());
    }

    public static Modifier u(Modifier modifier, uu1 shape) {
        return modifier.then(ElementsKt.clip());
    }

    public static long C(Composer composer) {
        return MaterialColors.secondaryContainer;
    }

    public static long J(Composer composer) {
        return ComposeColors.UNSPECIFIED;
    }

    public static ImageVector D() {
        return MaterialIcons.get("Outlined.MeetingRoom");
    }

    public static ImageVector E() {
        return MaterialIcons.get("Filled.KeyboardArrowUp");
    }

    public static void e0() {
        throw new IllegalStateException("Invalid applier");
    }

}
