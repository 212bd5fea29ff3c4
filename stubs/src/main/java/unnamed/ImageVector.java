// Compose stand-in: androidx.compose.ui.graphics.vector.ImageVector, an icon's size and its filled paths, for Icon to draw.
package unnamed;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** One path: its nodes, its fill and fill type (0 non-zero, 1 even-odd). */
    public static final class VectorPath {
        public final List<PathNode> nodes;
        public final Brush fill;
        public final int fillType;

        public VectorPath(List<PathNode> nodes, Brush fill, int fillType) {
            this.nodes = nodes;
            this.fill = fill;
            this.fillType = fillType;
        }
    }
}
