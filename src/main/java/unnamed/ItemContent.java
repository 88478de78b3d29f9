/*
 * An immutable holder of a lazy list's intervals triple; IntObjectTriple.get looks items up in it.
 */
package unnamed;

/**
 * The content of a lazy list: its intervals of items, an IntObjectTriple whose first is an
 * ObjectVector of IntervalEntry and whose number is the count of items.
 */
public final class ItemContent {
    public final IntObjectTriple intervals;

    public ItemContent(IntObjectTriple intervals) {
        this.intervals = intervals;
    }
}
