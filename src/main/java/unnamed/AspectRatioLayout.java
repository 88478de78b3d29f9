/*
 * Measures one child with its width and/or height pinned to the incoming maximum scaled by
 * aspectRatio. An unbounded axis keeps its incoming bounds, and so does width when orientation is
 * Vertical and height when it is Horizontal. The layout then reports the child's measured size as
 * its own.
 */
package unnamed;

public final class AspectRatioLayout extends ModifierNode implements MeasuringModifier {
    public float aspectRatio;
    public Orientation orientation;

    @Override // unnamed.ViewMatrixHelper
    public final MeasureResult measure(MeasureContext measureScope, Measurable measurable, long j) {
        int minWidth;
        int maxWidth;
        int maxHeight;
        int minHeight;
        if (!ConstraintMath.hasBoundedWidth(j) || this.orientation == Orientation.Vertical) {
            minWidth = ConstraintMath.minWidth(j);
            maxWidth = ConstraintMath.maxWidth(j);
        } else {
            // The scaled maximum is rounded, raised to the minimum and capped at the maximum, then
            // used as both bounds. Example: max 200, min 0 and factor 0.5 give a fixed 100; factor
            // 2 gives 400, which is capped to 200.
            float f = this.aspectRatio;
            int scaledWidth = Math.round(ConstraintMath.maxWidth(j) * f);
            int clampedWidth = ConstraintMath.minWidth(j);
            int widthLimit = ConstraintMath.maxWidth(j);
            if (scaledWidth >= clampedWidth) {
                clampedWidth = scaledWidth;
            }
            minWidth = clampedWidth;
            if (clampedWidth > widthLimit) {
                maxWidth = widthLimit;
                minWidth = maxWidth;
            } else {
                maxWidth = clampedWidth;
            }
        }
        if (!ConstraintMath.hasBoundedHeight(j) || this.orientation == Orientation.Horizontal) {
            minHeight = ConstraintMath.minHeight(j);
            maxHeight = ConstraintMath.maxHeight(j);
        } else {
            // Height follows the same rule, scaling the maximum height by the same factor.
            float f2 = this.aspectRatio;
            int scaledHeight = Math.round(ConstraintMath.maxHeight(j) * f2);
            int heightFloor = ConstraintMath.minHeight(j);
            int heightLimit = ConstraintMath.maxHeight(j);
            int i = scaledHeight >= heightFloor ? scaledHeight : heightFloor;
            if (i > heightLimit) {
                maxHeight = heightLimit;
                minHeight = maxHeight;
            } else {
                maxHeight = i;
                minHeight = i;
            }
        }
        // The child is measured within the pinned or passed-through bounds.
        Placeable measuredPlaceable = measurable.measure(ConstraintMath.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = measuredPlaceable.width;
        int height = measuredPlaceable.height;
        return measureScope.layout(width, height, EmptyAlignmentLines.INSTANCE, new PlaceAction(measuredPlaceable, 2));
    }
}
