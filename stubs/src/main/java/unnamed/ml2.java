// Stands in for androidx.compose.ui.graphics.PathFillType under its shrunk name (a = NonZero).
package unnamed;

public class ml2 {
    public static final int a = PathDefaults.defaultFillType;
}
