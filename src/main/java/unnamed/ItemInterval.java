package unnamed;

/**
 * What makes the items of one interval of a lazy list: the key of an item from its index in the
 * interval, or null for the default key.
 */
public final class ItemInterval {
    public final TextCallback keyFactory;

    public ItemInterval(TextCallback keyFactory) {
        this.keyFactory = keyFactory;
    }
}
