// Stands in for AnimatedContent's default content transformer holder under its shrunk name (f; it
// gives no transform).
package unnamed;

import kotlin.jvm.functions.Function1;

public class na {
    public static final Function1 f = scope -> null;
}
