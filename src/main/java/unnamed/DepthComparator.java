/*
 * Both arguments are cast to EmptyLayoutNode, so sorting any other object throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders layout nodes deepest first, then by hash code, so that nodes taken from the end of a
 * sorted array come parents first.
 */
public final class DepthComparator implements Comparator<Object> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    @Override
    public int compare(Object a, Object b) {
        EmptyLayoutNode first = (EmptyLayoutNode) a;
        EmptyLayoutNode second = (EmptyLayoutNode) b;
        // The arguments are swapped so that a larger depth sorts first; depths 5 and 2 compare as
        // 2 against 5, which gives a negative result.
        int depth = Integer.compare(second.depth, first.depth);
        if (depth != 0) {
            return depth;
        }
        return Integer.compare(first.hashCode(), second.hashCode());
    }
}
