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
            cause.addSuppressed(closeError);
        }
    }
}
