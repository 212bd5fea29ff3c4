// Stands in for androidx.compose.ui.graphics.vector.ImageVector.Builder under another readable name.
package unnamed;

public final class ImageBuilder extends ImageVectorBuilder {
    public ImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                        long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }
}
