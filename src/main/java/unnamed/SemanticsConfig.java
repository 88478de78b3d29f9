/*
 * A HashMap from key to semantics value, with two shorthand readers.
 */
package unnamed;

import java.util.HashMap;

/**
 * The semantics properties of a node, by key.
 */
public final class SemanticsConfig extends HashMap<Object, Object> {
    /**
     * Returns null both for absent keys and for keys mapped to null; contains tells them apart.
     */
    public Object getOrNull(Object key) {
        return get(key);
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }
}
