// Stands in for a merged helper class under its shrunk name; its Compose members: f = Spacer,
// D = an icon.
package unnamed;

public class y61 {
    /** Icon caches of material-icons vectors built by their first user. */
    public static ImageVector e;
    public static ImageVector c;

    public static void f(Composer composer, Modifier modifier) {
        Layouts.box(composer, modifier, Alignment.TopStart, null);
    }

    public static ImageVector D() {
        return MaterialIcons.get("Outlined.SystemUpdate");
    }

    /** Icon cache of Outlined.RestartAlt. */
    public static ImageVector b;
}
