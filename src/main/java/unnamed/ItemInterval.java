/*
 * Holds how one interval's items are keyed and composed: keyFactory is fixed at construction,
 * while item is a mutable field set later.
 */
package unnamed;

/**
 * What makes the items of one interval of a lazy list: the key of an item from its index in the
 * interval, or null for the default key.
 */
public final class ItemInterval {
    public final TextCallback keyFactory;
    /**
     * The content of one item, a FourArgFunction of (item scope, index in the interval, composer,
     * changed flags).
     */
    public Object item;

    public ItemInterval(TextCallback keyFactory) {
        this.keyFactory = keyFactory;
    }
}
