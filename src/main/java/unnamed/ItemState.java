package unnamed;

/**
 * The state of a lazy list an item belongs to.
 */
public final class ItemState {
}
