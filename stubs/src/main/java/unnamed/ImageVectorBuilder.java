// Compose stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder (constructor as compiled, with its default-argument mask).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList<ImageVector.VectorPath> paths = new ArrayList<>();

    /** Bits 5 and 6 of defaults leave tintColor (unspecified) and tintBlendMode (SrcIn = 5) at their defaults. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                              long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? 16L : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** addPath(pathData, fillType = NonZero, fill = fill) with the other arguments at their defaults. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<PathNode> nodes, Brush fill) {
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<>(nodes), fill, PathDefaults.defaultFillType));
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, new ArrayList<>(paths));
    }
}
