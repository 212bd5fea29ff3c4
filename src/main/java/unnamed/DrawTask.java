/*
 * Draw callback that draws the receiver's own content first. It then draws the stored shape at
 * originX, originY with the stored style, so the shape is painted over the content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawTask implements Function1 {
    public long originX;
    public long originY;
    public DrawStyleSpec clipPath;
    public ShapeBrush shape;

    @Override
    public final Object invoke(Object obj) {
        ShapeBrush path = this.shape;
        long offsetX = this.originX;
        long offsetY = this.originY;
        DrawStyleSpec clipPathNode = this.clipPath;
        ContentDrawContext canvasTransform = (ContentDrawContext) obj;
        canvasTransform.drawContent();
        DrawExtensions.drawWithDefaults(canvasTransform, path, offsetX, offsetY, 0.0f, clipPathNode, 104);
        return Unit.INSTANCE;
    }
}
