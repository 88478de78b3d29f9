package unnamed;

/**
 * Something to release once it is no longer used, such as a listener of a view's pool.
 */
public interface ReleaseHandle {
    /**
     * A single-method release callback.
     */
    void release();
}
