// Stands in for androidx.compose.ui.graphics.GraphicsLayerModifier (graphicsLayer { ... }): the
// block's alpha goes to the view.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerElement implements ModifierElement {
    private final Function1 block;

    public GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public void applyTo(ModifierTarget target) {
        GraphicsLayerScope scope = new GraphicsLayerScope();
        block.invoke(scope);
        target.alpha *= scope.alpha;
    }
}
