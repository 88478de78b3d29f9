/*
 * A growable array of keys with a size; indexOf scans the first size entries in order, comparing
 * with TrackDetailKt.objectsEqual.
 */
package unnamed;

/**
 * The slot keys of a layout node in the order its measure block used them; a key's position is
 * its index. A removed key's place holds Lists.DELETED, so the other indices stay valid.
 */
public final class KeyIndex {
    /**
     * Starts with room for 16 keys; entries at or past size are never searched.
     */
    public Object[] content = new Object[16];
    public int size;

    /**
     * The index of the first entry equal to key, or -1.
     */
    public int indexOf(Object key) {
        Object[] entries = content;
        for (int i = 0; i < size; i++) {
            if (TrackDetailKt.objectsEqual(entries[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
