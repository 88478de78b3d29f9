/*
 * LRU cache built on an access-ordered LinkedHashMap. get also refreshes a key's recency, and put
 * evicts the eldest entry once the size exceeds capacity, so a capacity of 2 keeps the two most
 * recently touched keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most capacity measured values by key; the least recently used one is dropped
 * first.
 */
public final class SizeCache {
    public final int capacity;
    public final LinkedHashMap entries;

    public SizeCache(int capacity) {
        this.capacity = capacity;
        // true selects access order rather than insertion order.
        this.entries = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > SizeCache.this.capacity;
            }
        };
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public void clear() {
        entries.clear();
    }
}
