/*
 * List helpers: exactly one element, the first element or null, and the largest element or null.
 */
package unnamed;

import java.util.List;

/**
 * Kotlin's single, firstOrNull and maxOrNull on lists.
 */
public final class CollectionHelpers {
    public static Object single(List<?> list) {
        if (list.size() != 1) {
            // Both an empty list and a list with more than one element are rejected, each with its
            // own message.
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object maxOrNull(List<?> list) {
        Comparable max = null;
        for (Object item : list) {
            // Only a strictly greater item replaces the current maximum, so among equal items the
            // first is kept. The elements must be comparable with one another, and an empty list
            // gives null.
            if (max == null || max.compareTo(item) < 0) {
                max = (Comparable) item;
            }
        }
        return max;
    }
}
