/*
 * Gives a HashMapImpl a key Set whose reads and removals go straight to the map, so the set holds
 * no copy of its own. Adding through the set is unsupported, as the AbstractSet default.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Live views of a HashMapImpl.
 */
public final class MapViews {
    /**
     * Its keys: removing one removes its entry; the iterator is a HashMapIterator.
     */
    public static Set keySet(final HashMapImpl map) {
        return new AbstractSet() {
            @Override
            public int size() {
                return map.size();
            }

            @Override
            public boolean contains(Object key) {
                return map.containsKey(key);
            }

            @Override
            public boolean remove(Object key) {
                // The result reports whether the key was present before removal, as Set.remove
                // requires.
                boolean present = map.containsKey(key);
                map.remove(key);
                return present;
            }

            @Override
            public Iterator iterator() {
                // Each call builds a new array of eight EntryIterator kind 1 nodes for the
                // HashMapIterator.
                HashNode[] nodes = new HashNode[8];
                for (int i = 0; i < nodes.length; i++) {
                    nodes[i] = new EntryIterator(1);
                }
                return new HashMapIterator(map, nodes);
            }
        };
    }
}
