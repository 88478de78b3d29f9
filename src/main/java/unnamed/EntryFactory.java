/*
 * Holds four final fields set once by the constructor, and create is a static factory that only
 * calls that constructor. key is a boxed Integer and can be null, while index is a plain int.
 */
package unnamed;

/**
 * An entry for one item of a group: the group, the key it was asked for, the item's index and the
 * item.
 */
public final class EntryFactory {
    public final LayerGroup group;
    public final Integer key;
    public final int index;
    public final Object item;

    public EntryFactory(LayerGroup group, Integer key, int index, Object item) {
        this.group = group;
        this.key = key;
        this.index = index;
        this.item = item;
    }

    public static EntryFactory create(LayerGroup group, Integer key, int index, Object item) {
        return new EntryFactory(group, key, index, item);
    }
}
