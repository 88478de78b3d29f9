/*
 * Copies the non-null elements of an array into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin's filterNotNull on arrays.
 */
public final class ArrayHelpers {
    public static <T> List<T> filterNotNull(T[] items) {
        ArrayList<T> result = new ArrayList<>();
        // Order is kept; a null array itself throws NullPointerException in the loop.
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
