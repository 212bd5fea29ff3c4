// Compose stand-in: androidx.compose.ui.graphics.vector's DefaultFillType (PathFillType.NonZero = 0).
package unnamed;

public final class PathDefaults {
    public static final int defaultFillType = 0;
    public static final int fillType = defaultFillType;
}
