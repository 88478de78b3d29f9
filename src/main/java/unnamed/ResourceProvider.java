/*
 * Redeclares close without a checked exception, so callers need no catch.
 */
package unnamed;

/**
 * The provider of the resources a MapLibre runtime loads; closed before the runtime
 * (ResourceCloser).
 */
public interface ResourceProvider extends AutoCloseable {
    @Override
    void close();
}
