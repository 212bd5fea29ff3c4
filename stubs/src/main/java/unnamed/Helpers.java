// Stands in for a merged helper class under a readable name; its Compose member is Surface, the
// content root of a dialog window (a box with the content).
package unnamed;

public class Helpers {
    public static void Surface(Modifier modifier, Object content, Composer composer, int changed) {
        Layouts.box(composer, modifier, Alignment.TopStart, Layouts.withReceiver(content, BoxScope.INSTANCE));
    }
}
