// Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name
// (b = addPath, d = build).
package unnamed;

import java.util.List;

public class do0 extends ImageVectorBuilder {
    public do0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static ImageVectorBuilder b(ImageVectorBuilder builder, List nodes, Brush fill) {
        return addPath(builder, nodes, fill);
    }

    public ImageVector d() {
        return build();
    }
}
