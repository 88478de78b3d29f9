/*
 * Caches values in a HashMap keyed by a list of the namespace followed by the arguments, so equal
 * arguments under one namespace hit one entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The ticks a chart's axes computed, kept by namespace and arguments, so that a chart drawn again
 * does not compute them again.
 */
public final class TickCache {
    public final HashMap<List<Object>, Object> values = new HashMap<>();

    /**
     * Null when nothing was stored under that namespace and key.
     */
    public Object get(Object namespace, Object[] key) {
        return values.get(key(namespace, key));
    }

    public void put(Object namespace, Object[] key, Object value) {
        values.put(key(namespace, key), value);
    }

    private static List<Object> key(Object namespace, Object[] key) {
        // Lists compare element by element while arrays compare by identity, so the key is copied
        // into a list; e.g. namespace N with [a, b] becomes [N, a, b].
        ArrayList<Object> list = new ArrayList<>(key.length + 1);
        list.add(namespace);
        list.addAll(Arrays.asList(key));
        return list;
    }
}
