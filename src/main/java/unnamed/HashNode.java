/*
 * Base cursor for walking one trie node's buffer: reset points it at a buffer and a start slot,
 * and hasNext compares index with size, leaving next to subclasses.
 */
package unnamed;

import java.util.Iterator;

/**
 * Cursor over the entry buffer of one hash-trie node: entries holds keys and values side by side,
 * size is how many slots of it hold entries, index is the slot read next. Subclasses say what
 * next() yields (an entry, a key or a value).
 */
public abstract class HashNode implements Iterator {
    public Object[] entries = new Object[0];
    public int size;
    public int index;

    /**
     * Points the cursor at slot index of the first size slots of entries.
     */
    public final void reset(Object[] entries, int size, int index) {
        this.entries = entries;
        this.size = size;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // Only the first size slots count, so slots past size in a longer buffer are never
        // reported; size 0 gives false at once.
        return index < size;
    }
}
