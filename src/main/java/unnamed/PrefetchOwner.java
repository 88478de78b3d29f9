package unnamed;

/**
 * What owns the prefetch of nested lazy-list states.
 */
public interface PrefetchOwner {
}
