/*
 * Freezes a copy of a map for lookups.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A read-only map: a copy of the given map, in its iteration order; entryCount is its size.
 */
public final class FrozenMap {
    public final Map entries;
    public final int entryCount;

    public FrozenMap(Map source) {
        // Copied first, so later changes to source do not show here; the LinkedHashMap keeps
        // source's iteration order.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(source));
        // Fixed at construction, since the map cannot change.
        this.entryCount = entries.size();
    }

    /**
     * The value of the key, or null when it has none.
     */
    public Object get(Object key) {
        // A key mapped to null also gives null, so that case looks the same as a missing key.
        return entries.get(key);
    }
}
