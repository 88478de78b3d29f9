package unnamed;

/**
 * Where a queued value goes when the queue is run.
 */
public interface PendingTarget {
}
