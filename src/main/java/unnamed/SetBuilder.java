/*
 * Thin wrapper over a LinkedHashSet. add returns false for a duplicate, which keeps its first
 * position, and iteration follows the order of first insertion.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** Set filled in insertion order. */
public final class SetBuilder implements Iterable<Object> {
    public final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
