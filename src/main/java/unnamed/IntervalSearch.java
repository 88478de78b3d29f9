/*
 * A binary search that returns the last interval whose start is at or before the item.
 */
package unnamed;

/**
 * Finds the interval that holds an item.
 */
public final class IntervalSearch {
    /**
     * The position in intervals (an ObjectVector of IntervalEntry sorted by start) of the interval
     * holding index, by binary search.
     */
    public static int findIndex(int index, ObjectVector intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            // middle rounds up, so low = middle always moves low forward and the loop ends. For
            // starts 0, 5, 12 and index 7: middle 1 gives low 1, then middle 2 gives high 1, so
            // the result is 1.
            int middle = (low + high + 1) >>> 1;
            if (((IntervalEntry) intervals.content[middle]).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }
}
