/*
 * Pairs a non-null item value, checked on construction, with its index.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final ItemValue value;

    public IndexedValue(ItemValue value, int index) {
        StateFactory.checkNotNull(value);
        this.value = value;
        this.index = index;
    }
}
