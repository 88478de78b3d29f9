/*
 * A fixed-size block of waiter slots in a linked list that runs backwards through prev.
 */
package unnamed;

/**
 * One segment of a semaphore's waiter queue: its id (position in the queue), the segment before it
 * and how many pointers refer to it.
 */
public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public int pointers;
    /**
     * Sized by SemaphoreFunctions.segmentSize, so 16 slots, all null at first.
     */
    public final Object[] acquirers = new Object[SemaphoreFunctions.segmentSize];

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
