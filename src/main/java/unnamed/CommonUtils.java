/*
 * Closes a resource at the end of a block, and holds the unbounded lower and upper limits for
 * animation vectors of one to four dimensions.
 */
package unnamed;

/**
 * Static helpers gathered under one name.
 */
public final class CommonUtils {
    /**
     * Closes a resource at the end of a block: a failure to close is added to the block's own
     * failure as suppressed, or thrown when the block ended normally (cause null).
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        // A null resource is ignored.
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            // When the block has already failed, that failure stays the primary one and the close
            // error is only attached to it, so it is never lost.
            cause.addSuppressed(closeError);
        }
    }

    /**
     * The unbounded limits of an animated value, one pair per vector size.
     */
    public static final AnimVector NEGATIVE_INFINITY_1D = new AnimVector1D(Float.NEGATIVE_INFINITY);
    /**
     * Each size has its own vector type, so callers pick the constant that matches their
     * animation's dimension count.
     */
    public static final AnimVector NEGATIVE_INFINITY_2D = new AnimVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector NEGATIVE_INFINITY_3D = new AnimVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector NEGATIVE_INFINITY_4D = new AnimVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector POSITIVE_INFINITY_1D = new AnimVector1D(Float.POSITIVE_INFINITY);
    public static final AnimVector POSITIVE_INFINITY_2D = new AnimVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector POSITIVE_INFINITY_3D = new AnimVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector POSITIVE_INFINITY_4D = new AnimVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
}
