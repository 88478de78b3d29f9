/*
 * Wraps a list so no one can change it through the wrapper; changes made to the list itself still
 * show.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    /**
     * A read-only view of the list, or null for null.
     */
    public static List toImmutable(List list) {
        return list == null ? null : Collections.unmodifiableList(list);
    }
}
