// Compose stand-in: the Color.Companion constants (androidx.compose.ui.graphics.Color), as packed longs (sRGB ARGB in the high 32 bits).
package unnamed;

public class Colors {
    public static final long Black = 0xFF000000L << 32;
    public static final long black = Black;
    public static final long Transparent = 0L;
}
