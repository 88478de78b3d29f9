package unnamed;

/**
 * Wraps a delegate for intrinsic-size queries. sizeMode is an IntrinsicMinMax and dimension an IntrinsicWidthHeight; the mode
 * value becomes the last FixedSizePlaceable argument.
 */
public final class IntrinsicMeasurableAdapter implements Measurable
{
    public final int mode;
    public final Measurable delegate;
    public final Enum sizeMode;
    public final Enum dimension;

    public IntrinsicMeasurableAdapter(final Measurable delegate, final Enum sizeMode, final Enum dimension, final int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    @Override
    public final int minIntrinsicWidth(final int size) {
        // Every mode forwards to the delegate unchanged. The switch never alters the result, and
        // the same holds for the other intrinsics and parentData.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.minIntrinsicWidth(size);
        }
    }
    
    @Override
    public final int maxIntrinsicWidth(final int size) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.maxIntrinsicWidth(size);
        }
    }
    
    @Override
    public final int minIntrinsicHeight(final int size) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.minIntrinsicHeight(size);
        }
    }
    
    // Uses the delegate's intrinsic size along the queried dimension and the bounded
    // constraint (or 32767 when unbounded) along the other one.
    @Override
    public final Placeable measure(final long constraints) {
        final int mode = this.mode;
        final Enum sizeMode = this.sizeMode;
        final Enum dimension = this.dimension;
        final Measurable delegate = this.delegate;
        // Used for whichever side has no bounded constraint. For example, an unbounded height
        // turns a Width query into FixedSizePlaceable(width, 32767, tag).
        final int unbounded = 32767;
        // The three branches are identical except for the tag: mode 0 gives 0, mode 1 gives 1,
        // and any other mode gives 2. Enums of other classes make the casts throw
        // ClassCastException.
        switch (mode) {
            default: {
                final IntrinsicMinMax minMax = (IntrinsicMinMax)sizeMode;
                final IntrinsicWidthHeight widthHeight = (IntrinsicWidthHeight)dimension;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                if (widthHeight == IntrinsicWidthHeight.Width) {
                    int width;
                    // For Width, Max asks the delegate's maxIntrinsicWidth and any other size mode
                    // minIntrinsicWidth. For Height, Max asks maxIntrinsicHeight, anything else min.
                    if (minMax == max) {
                        // The same maxHeight is passed to the width query and reused as the
                        // height when hasBoundedHeight reports it bounded.
                        width = delegate.maxIntrinsicWidth(ConstraintMath.maxHeight(constraints));
                    }
                    else {
                        width = delegate.minIntrinsicWidth(ConstraintMath.maxHeight(constraints));
                    }
                    int height;
                    if (ConstraintMath.hasBoundedHeight(constraints)) {
                        height = ConstraintMath.maxHeight(constraints);
                    }
                    else {
                        height = unbounded;
                    }
                    return new FixedSizePlaceable(width, height, 2);
                }
                int height;
                if (minMax == max) {
                    height = delegate.maxIntrinsicHeight(ConstraintMath.maxWidth(constraints));
                }
                else {
                    height = delegate.minIntrinsicHeight(ConstraintMath.maxWidth(constraints));
                }
                int width;
                if (ConstraintMath.hasBoundedWidth(constraints)) {
                    width = ConstraintMath.maxWidth(constraints);
                }
                else {
                    width = unbounded;
                }
                return new FixedSizePlaceable(width, height, 2);
            }
            case 0: {
                final IntrinsicMinMax minMax = (IntrinsicMinMax)sizeMode;
                final IntrinsicWidthHeight widthHeight = (IntrinsicWidthHeight)dimension;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                if (widthHeight == IntrinsicWidthHeight.Width) {
                    int width;
                    if (minMax == max) {
                        width = delegate.maxIntrinsicWidth(ConstraintMath.maxHeight(constraints));
                    }
                    else {
                        width = delegate.minIntrinsicWidth(ConstraintMath.maxHeight(constraints));
                    }
                    int height;
                    if (ConstraintMath.hasBoundedHeight(constraints)) {
                        height = ConstraintMath.maxHeight(constraints);
                    }
                    else {
                        height = unbounded;
                    }
                    return new FixedSizePlaceable(width, height, 0);
                }
                int height;
                if (minMax == max) {
                    height = delegate.maxIntrinsicHeight(ConstraintMath.maxWidth(constraints));
                }
                else {
                    height = delegate.minIntrinsicHeight(ConstraintMath.maxWidth(constraints));
                }
                int width;
                if (ConstraintMath.hasBoundedWidth(constraints)) {
                    width = ConstraintMath.maxWidth(constraints);
                }
                else {
                    width = unbounded;
                }
                return new FixedSizePlaceable(width, height, 0);
            }
            case 1: {
                final IntrinsicMinMax minMax = (IntrinsicMinMax)sizeMode;
                final IntrinsicWidthHeight widthHeight = (IntrinsicWidthHeight)dimension;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                if (widthHeight == IntrinsicWidthHeight.Width) {
                    int width;
                    if (minMax == max) {
                        width = delegate.maxIntrinsicWidth(ConstraintMath.maxHeight(constraints));
                    }
                    else {
                        width = delegate.minIntrinsicWidth(ConstraintMath.maxHeight(constraints));
                    }
                    int height;
                    if (ConstraintMath.hasBoundedHeight(constraints)) {
                        height = ConstraintMath.maxHeight(constraints);
                    }
                    else {
                        height = unbounded;
                    }
                    return new FixedSizePlaceable(width, height, 1);
                }
                int height;
                if (minMax == max) {
                    height = delegate.maxIntrinsicHeight(ConstraintMath.maxWidth(constraints));
                }
                else {
                    height = delegate.minIntrinsicHeight(ConstraintMath.maxWidth(constraints));
                }
                int width;
                if (ConstraintMath.hasBoundedWidth(constraints)) {
                    width = ConstraintMath.maxWidth(constraints);
                }
                else {
                    width = unbounded;
                }
                return new FixedSizePlaceable(width, height, 1);
            }
        }
    }
    
    @Override
    public final int maxIntrinsicHeight(final int size) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.maxIntrinsicHeight(size);
        }
    }
    
    @Override
    public final Object parentData() {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.parentData();
        }
    }
}
