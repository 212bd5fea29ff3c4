/*
 * Layout node that measures its one child with the padding taken out of the constraints. It
 * reports a size that adds the padding back, clamped to the incoming constraints, and places the
 * child at the left and top insets. Left and right come from the layout direction.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PaddingModifier extends ModifierNodeBase implements MeasureNode {
    public InsetValues paddingValues;

    @Override
    public final LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        float left = paddingValues.leftPadding(scope.getLayoutDirection());
        float top = paddingValues.topPadding();
        float right = paddingValues.rightPadding(scope.getLayoutDirection());
        float bottom = paddingValues.bottomPadding;
        // The non-short-circuit & evaluates all four comparisons. Any side below zero leads to the
        // exception.
        boolean nonNegative = ((Dimensions.compare(left, 0.0f) >= 0) & (Dimensions.compare(top, 0.0f) >= 0)) & ((Dimensions.compare(right, 0.0f) >= 0) & (Dimensions.compare(bottom, 0.0f) >= 0));
        if ((!nonNegative ? 0 : 1) == 0) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        int leftPx = scope.roundToPx(left);
        int horizontal = leftPx + scope.roundToPx(right);
        int topPx = scope.roundToPx(top);
        int vertical = topPx + scope.roundToPx(bottom);
        // The child is measured with constraints offset by minus the total padding. Example: left
        // 4 and right 6 px give horizontal 10; a 50-wide child then reports 60 before
        // constrainWidth clamps it.
        PlacedChild placeable = measurable.measure(ConstraintOps.offset(-horizontal, -vertical, constraints));
        int width = ConstraintOps.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintOps.constrainHeight(placeable.height + vertical, constraints);
        PlacementBlock placement = new PlacementBlock((byte) 2);
        placement.placeable = placeable;
        placement.x = leftPx;
        placement.y = topPx;
        // Keeps the stores into placement's fields from being reordered past the store that hands
        // it to layout.
        VarHandle.storeStoreFence();
        return scope.layout(width, height, EmptyMapValue.INSTANCE, placement);
    }
}
