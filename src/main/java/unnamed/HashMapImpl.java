/*
 * Keeps key-value pairs in an insertion-ordered LinkedHashMap, which answers every lookup. After
 * each put, or each remove of a present key, it rebuilds table from the current keys and values
 * and bumps modCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A map whose entries are also kept as a hash trie (table, rebuilt on every change) for its
 * iterators; modCount counts the changes, so iterators can tell a change made behind them.
 */
public final class HashMapImpl {
    public final LinkedHashMap entries = new LinkedHashMap();
    public TrieNode table = new TrieNode(0, 0, new Object[0]);
    public int modCount;

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public int size() {
        return entries.size();
    }

    public Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        changed();
        return old;
    }

    public Object remove(Object key) {
        // Checking first means removing an absent key returns null without rebuilding table or
        // bumping modCount.
        if (!entries.containsKey(key)) {
            return null;
        }
        Object old = entries.remove(key);
        changed();
        return old;
    }

    private void changed() {
        // Keys and values are copied in the same insertion order, so position i of one list
        // matches position i of the other; the build starts at shift 0.
        table = TrieNode.build(new ArrayList(entries.keySet()), new ArrayList(entries.values()), 0);
        modCount++;
    }
}
