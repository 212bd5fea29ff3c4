// Stands in for a merged helper class under its shrunk name; its Compose members: f = Spacer,
// D = an icon.
package unnamed;

public class y61 {
    /** Icon caches of material-icons vectors built by their first user. */
    public static eo0 e;
    public static eo0 c;

    public static void f(Composer composer, Modifier modifier) {
        Layouts.box((Composer) composer, modifier, Alignment.TopStart, null);
    }

    public static eo0 D() {
        return MaterialIcons.get("Outlined.SystemUpdate");
    }

    /** Icon cache of Outlined.RestartAlt. */
    public static eo0 b;
}
