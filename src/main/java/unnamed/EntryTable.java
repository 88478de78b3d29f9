/*
 * Wraps a LinkedHashMap, so iteration follows first insertion. Putting an existing key again
 * replaces its value without moving it.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A table of entries by key, in the order they were put; a kind-3 TypedHolder keeps two.
 */
public final class EntryTable {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
}
