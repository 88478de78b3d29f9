/*
 * A mutable holder of two objects and an int whose meaning is up to the caller; get reads it as a
 * lazy list's intervals and finds one by binary search.
 */
package unnamed;

/**
 * Two objects and an int, whose meaning is the user's: a list's items and size, or a key table,
 * its keys and the index of its first slot.
 */
public final class IntObjectTriple {
    public Object first;
    public Object second;
    public int number;

    /**
     * For a lazy list's intervals (first an ObjectVector of IntervalEntry sorted by start, number
     * the count of items): the interval holding the item at index.
     */
    public IntervalEntry get(int index) {
        // An index outside 0 to number minus 1 goes to Preconditions.failIndexOutOfBounds before
        // any lookup.
        if (index < 0 || index >= number) {
            Preconditions.failIndexOutOfBounds("Index " + index + ", size " + number);
        }
        ObjectVector vector = (ObjectVector) first;
        return (IntervalEntry) vector.content[IntervalSearch.findIndex(index, vector)];
    }
}
