/*
 * An immutable lazy-list interval covering startIndex to startIndex + size - 1; startIndex 5 with
 * size 7 covers items 5 to 11.
 */
package unnamed;

/**
 * One interval of a lazy list: size items from startIndex, all made by value.
 */
public final class IntervalEntry {
    public final int startIndex;
    public final int size;
    public final ItemInterval value;

    public IntervalEntry(int startIndex, int size, ItemInterval value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
