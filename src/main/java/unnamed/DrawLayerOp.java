/*
 * Two-argument callback that calls drawToggle on the stored painter with the captured fields. It
 * takes the compose context from its first argument and never reads the second. Every field must
 * be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawLayerOp implements Function2 {
    public LayerPainter painter;
    public boolean storageFlags;
    public LayerBuffer buffer;
    public LayerContext context;
    public LayerElement element;
    public LayerPosition position;
    public float str;
    public float value;
    public int predicate;
    public short handle;

    @Override
    public final Object invoke(Object object, Object object2) {
        LayerPainter layerPainter = this.painter;
        boolean flags = this.storageFlags;
        LayerBuffer layerBuffer = this.buffer;
        LayerContext layerContext = this.context;
        LayerElement layerElement = this.element;
        LayerPosition layerPosition = this.position;
        float first = this.str;
        float second = this.value;
        int changed = this.predicate;
        short mask = this.handle;
        ComposeContext composeContext = (ComposeContext) object;

        // changed is ORed with 1 before updateChangedFlags, so the low bit is always set in what
        // drawToggle receives. Example: changed 6 becomes 7. mask is passed unchanged.
        layerPainter.drawToggle(flags, layerBuffer, layerContext, layerElement, layerPosition, first, second, composeContext, RuntimeHelpers.updateChangedFlags(changed | 1), mask);

        return Unit.INSTANCE;
    }
}
