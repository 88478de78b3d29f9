/*
 * Keeps a lazy list's scroll position in an ItemPosition made with the holder.
 */
package unnamed;

/**
 * The state of a lazy list: where it is scrolled to.
 */
public final class LazyStateHolder {
    public final ItemPosition position = new ItemPosition();
}
