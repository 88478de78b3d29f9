package unnamed;

/**
 * Wraps a delegate for intrinsic-size queries. The mode value picks which enum classes sizeMode
 * and dimension are cast to in d, and it becomes the last xm0 argument.
 */
public final class IntrinsicMeasurableAdapter implements pn1
{
    public final int mode;
    public final pn1 delegate;
    public final Enum sizeMode;
    public final Enum dimension;

    public IntrinsicMeasurableAdapter(final pn1 delegate, final Enum sizeMode, final Enum dimension, final int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    @Override
    public final int N(final int size) {
        // Every mode forwards to the delegate unchanged. The switch never alters the result, and
        // the same holds for V, W, f and k.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.N(size);
        }
    }
    
    @Override
    public final int V(final int size) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.V(size);
        }
    }
    
    @Override
    public final int W(final int size) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.W(size);
        }
    }
    
    // Uses the delegate's intrinsic size along the queried dimension and the bounded
    // constraint (or 32767 when unbounded) along the other one.
    @Override
    public final f72 d(final long constraints) {
        final int mode = this.mode;
        final Enum sizeMode = this.sizeMode;
        final Enum dimension = this.dimension;
        final pn1 delegate = this.delegate;
        // Used for whichever side has no bounded constraint. For example, an unbounded height
        // turns a Width query into xm0(width, 32767, tag).
        final int unbounded = 32767;
        // The three branches are identical except for the enum classes and the tag: mode 0 gives
        // 0, mode 1 gives 1, and any other mode gives 2. If the enums do not match the mode, the
        // casts throw ClassCastException.
        switch (mode) {
            default: {
                final ky1 minMax = (ky1)sizeMode;
                final ly1 widthHeight = (ly1)dimension;
                final ky1 max = ky1.Max;
                if (widthHeight == ly1.Width) {
                    int width;
                    // For Width, Max asks the delegate's V and any other size mode asks N. For the
                    // height side, Max asks f and anything else asks W.
                    if (minMax == max) {
                        // The same i50.g value is passed to the width query and reused as the
                        // height when i50.c reports it bounded.
                        width = delegate.V(i50.g(constraints));
                    }
                    else {
                        width = delegate.N(i50.g(constraints));
                    }
                    int height;
                    if (i50.c(constraints)) {
                        height = i50.g(constraints);
                    }
                    else {
                        height = unbounded;
                    }
                    return new xm0(width, height, 2);
                }
                int height;
                if (minMax == max) {
                    height = delegate.f(i50.h(constraints));
                }
                else {
                    height = delegate.W(i50.h(constraints));
                }
                int width;
                if (i50.d(constraints)) {
                    width = i50.h(constraints);
                }
                else {
                    width = unbounded;
                }
                return new xm0(width, height, 2);
            }
            case 0: {
                final v41 minMax = (v41)sizeMode;
                final z41 widthHeight = (z41)dimension;
                final v41 max = v41.Max;
                if (widthHeight == z41.Width) {
                    int width;
                    if (minMax == max) {
                        width = delegate.V(i50.g(constraints));
                    }
                    else {
                        width = delegate.N(i50.g(constraints));
                    }
                    int height;
                    if (i50.c(constraints)) {
                        height = i50.g(constraints);
                    }
                    else {
                        height = unbounded;
                    }
                    return new xm0(width, height, 0);
                }
                int height;
                if (minMax == max) {
                    height = delegate.f(i50.h(constraints));
                }
                else {
                    height = delegate.W(i50.h(constraints));
                }
                int width;
                if (i50.d(constraints)) {
                    width = i50.h(constraints);
                }
                else {
                    width = unbounded;
                }
                return new xm0(width, height, 0);
            }
            case 1: {
                final zn1 minMax = (zn1)sizeMode;
                final ao1 widthHeight = (ao1)dimension;
                final zn1 max = zn1.Max;
                if (widthHeight == ao1.Width) {
                    int width;
                    if (minMax == max) {
                        width = delegate.V(i50.g(constraints));
                    }
                    else {
                        width = delegate.N(i50.g(constraints));
                    }
                    int height;
                    if (i50.c(constraints)) {
                        height = i50.g(constraints);
                    }
                    else {
                        height = unbounded;
                    }
                    return new xm0(width, height, 1);
                }
                int height;
                if (minMax == max) {
                    height = delegate.f(i50.h(constraints));
                }
                else {
                    height = delegate.W(i50.h(constraints));
                }
                int width;
                if (i50.d(constraints)) {
                    width = i50.h(constraints);
                }
                else {
                    width = unbounded;
                }
                return new xm0(width, height, 1);
            }
        }
    }
    
    @Override
    public final int f(final int size) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.f(size);
        }
    }
    
    @Override
    public final Object k() {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return this.delegate.k();
        }
    }
}
