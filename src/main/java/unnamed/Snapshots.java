/*
 * Collects the failures of the package's own snapshots.
 */
package unnamed;

/**
 * Failures of the package's own snapshots.
 */
public final class Snapshots {
    private Snapshots() {
    }

    /**
     * Throws: the snapshot does not support the operation (a read-only snapshot cannot be a parent).
     */
    public static void unsupported() {
        // Always throws, so callers reach no code after it; the void return type lets it stand as
        // a statement.
        throw new UnsupportedOperationException("Not supported by a read-only snapshot");
    }
}
