/*
 * Constants and a factory for a semaphore's segmented waiter queue.
 */
package unnamed;

/**
 * The segments of a semaphore's waiter queue.
 */
public final class SemaphoreFunctions {
    /** The waiter slots in one segment. */
    public static final int segmentSize = 16;

    /**
     * A new segment with the given id after prev.
     */
    public static SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        // New segments start with zero pointers referring to them.
        return new SemaphoreSegment(id, prev, 0);
    }
}
