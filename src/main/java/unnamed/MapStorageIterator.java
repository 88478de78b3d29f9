/*
 * Walks a MapStorage by index, reading its arrays directly. remove delegates to
 * MapStorage.removeAt and then steps back, so no entry is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a MapStorage in insertion order: kind 0 yields its entries (ImmutableMapEntry), kind 1 its keys.
 * remove() removes the entry last returned.
 */
public final class MapStorageIterator implements Iterator {
    public final MapStorage map;
    public final int kind;
    public int index;
    /**
     * -1 means there is no returned element to remove, both before the first next and after each
     * remove.
     */
    public int last = -1;

    public MapStorageIterator(MapStorage map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (index >= map.size) {
            throw new NoSuchElementException();
        }
        last = index++;
        // Kind 0 makes a new entry on each call, copying the key and value as they are at that
        // moment.
        return kind == 0 ? new ImmutableMapEntry(0, map.keys[last], map.values[last]) : map.keys[last];
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        // removeAt moved the later entries down, so the next element now sits at last: after
        // removing index 2, next returns what was at 3.
        index = last;
        last = -1;
    }
}
