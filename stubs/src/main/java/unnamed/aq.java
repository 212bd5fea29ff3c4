// Stands in for androidx.compose.ui.graphics.Color's companion under its shrunk name (h the default
// blend mode; c = copy with an alpha).
package unnamed;

public class aq {
    public static final int h = 3;

    public static long c(float alpha, long color) {
        return ComposeColors.withAlpha(color, alpha);
    }
}
