/*
 * Stores a small map without hashing. Keys and values sit in two parallel arrays that double when
 * full, and every lookup scans up to size with TrackDetailKt.objectsEqual. Removal shifts the
 * later entries down, so insertion order holds. Every mutator calls ensureMutable first, so
 * setting readOnly freezes the map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A map kept in two parallel arrays in insertion order (keys[i] holds values[i]); lookups scan the
 * keys. Once made read-only, any change throws.
 */
public final class MapStorage {
    /**
     * Both arrays start with room for eight entries and always share one length; only the first
     * size slots are meaningful.
     */
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int size;
    public boolean readOnly;

    /**
     * Throws UnsupportedOperationException when the map is read-only.
     */
    public void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The index of the key, or -1.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (TrackDetailKt.objectsEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * True when every element is a Map.Entry whose key is here with an equal value.
     */
    public boolean containsAllEntries(Collection entries) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOf(entry.getKey());
            // A missing key or an unequal value fails at once; an empty collection passes.
            if (index < 0 || !TrackDetailKt.objectsEqual(values[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the key's value and gives the previous one (null when the key is new).
     */
    public Object put(Object key, Object value) {
        ensureMutable();
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // Grows only when full, doubling both arrays: 8, then 16, then 32.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    /**
     * Removes the entry at index; the later entries move down one place.
     */
    public void removeAt(int index) {
        ensureMutable();
        // With size 4 and index 1, the two entries at 2 and 3 move to 1 and 2. An index at or past
        // size gives a negative length, and arraycopy throws.
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        // The freed last slot is nulled so the arrays keep no stale references.
        keys[size] = null;
        values[size] = null;
    }

    public void clear() {
        ensureMutable();
        // Capacity stays as it is; only the used slots are emptied.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
