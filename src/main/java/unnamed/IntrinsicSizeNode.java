/*
 * Layout node that bounds its single child by four optional sizes, where NaN leaves a bound open.
 * resolveConstraints turns those sizes into pixel constraints. When reversed, measure fits the
 * incoming constraints into the resolved ones. Otherwise it takes each set bound from the node and
 * each open one from the incoming constraints. It then measures the child and reports the child's
 * exact size. The intrinsic queries read the same resolved constraints: they answer from those
 * constraints directly when they fix a dimension, and otherwise ask the child and clamp the
 * answer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntrinsicSizeNode extends LayoutNodeBase implements LayoutModifierNode {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * Chooses how incoming and node bounds combine in measure, and whether the intrinsic queries
     * constrain size before passing it to the child.
     */
    public boolean reversed;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        // When reversed, size reaches the child unchanged; otherwise it is first constrained by
        // the resolved bounds, and the child's answer is always clamped into them.
        return ConstraintQueries.hasFixedWidth(resolved) ? ConstraintQueries.maxWidth(resolved) : ConstraintsFactory.constrainWidth(measurable.minIntrinsicWidth(!this.reversed ? ConstraintsFactory.constrainHeight(size, resolved) : size), resolved);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        return ConstraintQueries.hasFixedWidth(resolved) ? ConstraintQueries.maxWidth(resolved) : ConstraintsFactory.constrainWidth(measurable.maxIntrinsicWidth(!this.reversed ? ConstraintsFactory.constrainHeight(size, resolved) : size), resolved);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        return ConstraintQueries.hasFixedHeight(resolved) ? ConstraintQueries.maxHeight(resolved) : ConstraintsFactory.constrainHeight(measurable.minIntrinsicHeight(!this.reversed ? ConstraintsFactory.constrainWidth(size, resolved) : size), resolved);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        return ConstraintQueries.hasFixedHeight(resolved) ? ConstraintQueries.maxHeight(resolved) : ConstraintsFactory.constrainHeight(measurable.maxIntrinsicHeight(!this.reversed ? ConstraintsFactory.constrainWidth(size, resolved) : size), resolved);
    }

    // Pixel constraints from the node's size bounds; NaN means unbounded
    public final long resolveConstraints(MeasureScope measureScope) {
        // NaN gives Integer.MAX_VALUE as the open maximum; a negative result from roundToPx is
        // raised to 0.
        int maxWidthPx = Float.isNaN(this.maxWidth) ? Integer.MAX_VALUE : measureScope.roundToPx(this.maxWidth);
        if (maxWidthPx < 0) {
            maxWidthPx = 0;
        }
        int maxHeightPx = Float.isNaN(this.maxHeight) ? Integer.MAX_VALUE : measureScope.roundToPx(this.maxHeight);
        if (maxHeightPx < 0) {
            maxHeightPx = 0;
        }
        int minWidthPx = Float.isNaN(this.minWidth) ? 0 : measureScope.roundToPx(this.minWidth);
        if (minWidthPx < 0) {
            minWidthPx = 0;
        }
        // The minimum never exceeds the maximum: if roundToPx yields 600 for minWidth and 200 for
        // maxWidth, minWidthPx becomes 200.
        if (minWidthPx > maxWidthPx) {
            minWidthPx = maxWidthPx;
        }
        // A width minimum equal to Integer.MAX_VALUE is replaced by 0; the height minimum gets the
        // same treatment in the return.
        if (minWidthPx == Integer.MAX_VALUE) {
            minWidthPx = 0;
        }
        int minHeightPx = Float.isNaN(this.minHeight) ? 0 : measureScope.roundToPx(this.minHeight);
        if (minHeightPx < 0) {
            minHeightPx = 0;
        }
        if (minHeightPx > maxHeightPx) {
            minHeightPx = maxHeightPx;
        }
        return ConstraintsFactory.createConstraints(minWidthPx, maxWidthPx, minHeightPx != Integer.MAX_VALUE ? minHeightPx : 0, maxHeightPx);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long resolved = resolveConstraints(measureScope);
        long childConstraints;
        if (this.reversed) {
            childConstraints = ConstraintsFactory.constrain(constraints, resolved);
        } else {
            int minW;
            // Each bound comes from the node when its size is set. Otherwise the incoming bound is
            // used, clamped against the node's opposite bound. For example, an open minWidth with
            // incoming minimum 300 and resolved maximum 200 gives minW 200.
            if (!Float.isNaN(this.minWidth)) {
                minW = ConstraintQueries.minWidth(resolved);
            } else {
                minW = ConstraintQueries.minWidth(constraints);
                int resolvedMaxW = ConstraintQueries.maxWidth(resolved);
                if (minW > resolvedMaxW) {
                    minW = resolvedMaxW;
                }
            }
            int maxW;
            if (!Float.isNaN(this.maxWidth)) {
                maxW = ConstraintQueries.maxWidth(resolved);
            } else {
                // For example, an open maxWidth with incoming maximum 50 and resolved minimum 80
                // gives maxW 80, so the child's maximum never drops below the node's minimum.
                maxW = ConstraintQueries.maxWidth(constraints);
                int resolvedMinW = ConstraintQueries.minWidth(resolved);
                if (maxW < resolvedMinW) {
                    maxW = resolvedMinW;
                }
            }
            int minH;
            if (!Float.isNaN(this.minHeight)) {
                minH = ConstraintQueries.minHeight(resolved);
            } else {
                minH = ConstraintQueries.minHeight(constraints);
                int resolvedMaxH = ConstraintQueries.maxHeight(resolved);
                if (minH > resolvedMaxH) {
                    minH = resolvedMaxH;
                }
            }
            int maxH;
            if (!Float.isNaN(this.maxHeight)) {
                maxH = ConstraintQueries.maxHeight(resolved);
            } else {
                maxH = ConstraintQueries.maxHeight(constraints);
                int resolvedMinH = ConstraintQueries.minHeight(resolved);
                if (maxH < resolvedMinH) {
                    maxH = resolvedMinH;
                }
            }
            childConstraints = ConstraintsFactory.createConstraints(minW, maxW, minH, maxH);
        }
        Placeable placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        // The block holds the child placeable, and the fence orders that write before the block is
        // passed to layout.
        PlacementBlock placementBlock = new PlacementBlock((byte) 7);
        placementBlock.placeable = placeable;
        VarHandle.storeStoreFence();
        // Reports exactly the child's measured size, with an empty map.
        return measureScope.layout(width, height, EmptyMaps.EMPTY, placementBlock);
    }
}
