/*
 * Three list helpers, each returning a fresh ArrayList and leaving its inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Helpers over lists.
 */
public final class ListExtensions {
    /**
     * The numbers each moved by offset.
     */
    public static ArrayList shiftBy(List values, double offset) {
        ArrayList<Double> shifted = new ArrayList<>(values.size());
        for (Object value : values) {
            // Each item must be a Number, or the cast throws ClassCastException, and a null item
            // throws NullPointerException. For example, [1, 2.5] with offset 0.5 gives [1.5, 3.0].
            shifted.add(((Number) value).doubleValue() + offset);
        }
        return shifted;
    }

    /**
     * The first list's items followed by the second's.
     */
    public static List concat(List first, List second) {
        // Sized to both lengths so the two addAll calls do not regrow the array.
        ArrayList<Object> joined = new ArrayList<>(first.size() + second.size());
        joined.addAll(first);
        joined.addAll(second);
        return joined;
    }

    /**
     * A new list of the items, in order; later changes to items do not show in it.
     */
    public static ArrayList toList(Collection items) {
        return new ArrayList(items);
    }
}
