// Stands in for androidx.compose.ui.graphics.GraphicsLayerScope: what a graphicsLayer block sets
// (here its alpha).
package unnamed;

public final class GraphicsLayerScope {
    public float alpha = 1f;
}
