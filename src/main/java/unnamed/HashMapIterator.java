/*
 * Iterates a trie-backed map, keeping a HashNode cursor for each trie depth plus the current
 * depth. next fails fast when the map's modCount no longer matches, records the key it hands out
 * and lets the base class advance. remove deletes that key through the map's key set. If entries
 * remain, it then finds the next key again from the root, so the cursors fit the changed trie.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class HashMapIterator extends HashIterator {
    public final HashMapImpl map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public HashMapIterator(HashMapImpl hashMapImpl, HashNode[] hashNodes) {
        super(hashMapImpl.table, hashNodes);
        this.map = hashMapImpl;
        this.expectedModCount = hashMapImpl.modCount;
    }

    public final void pushEntry(int keyHash, TrieNode trieNode, Object key, int depth) {
        // Each depth uses five hash bits. Depths 0 to 6 (shift 0 to 30) branch on those bits, and
        // depth 7 reaches the node that holds colliding keys.
        int shift = depth * 5;
        HashNode[] nodes = this.nodes;
        if (shift <= 30) {
            int index = 1 << HashUtils.index(keyHash, shift);
            // When the data bit is missing, the key lives in a child node, so this depth's cursor
            // is pointed at the child slot and the walk goes one level down.
            if (!trieNode.hasEntry(index)) {
                int nodeIndex = trieNode.nodeIndex(index);
                TrieNode childAt = trieNode.childAt(nodeIndex);
                // Data entries take two array slots each and the scan steps by two, so
                // bitCount(dataMap) * 2 marks where the data part ends.
                nodes[depth].reset(trieNode.entries, Integer.bitCount(trieNode.dataMap) * 2, nodeIndex);
                pushEntry(keyHash, childAt, key, depth + 1);
                return;
            }
            int entryIndex = trieNode.entryIndex(index);
            nodes[depth].reset(trieNode.entries, Integer.bitCount(trieNode.dataMap) * 2, entryIndex);
            this.currentDepth = depth;
            return;
        }
        // Past the deepest level the node holds colliding keys; scan them linearly.
        nodes[depth].reset(trieNode.entries, trieNode.entries.length, 0);
        while (!TrackDetailKt.objectsEqual(nodes[depth].entries[nodes[depth].index], key)) {
            nodes[depth].index += 2;
        }
        this.currentDepth = depth;
    }

    @Override
    public final Object next() {
        // A change to the map by anything other than this iterator's own remove makes the counts
        // differ.
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            Errors.failEmpty(null);
            return null;
        }
        HashNode[] nodes = this.nodes;
        int depth = this.currentDepth;
        this.lastKey = nodes[depth].entries[nodes[depth].index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean atEntry = this.hasNext;
        HashMapImpl hashMapImpl = this.map;
        if (atEntry) {
            if (!this.hasNext) {
                Errors.failEmpty(null);
                return;
            }
            HashNode[] nodes = this.nodes;
            int depth = this.currentDepth;
            Object obj = nodes[depth].entries[nodes[depth].index];
            MapViews.keySet(hashMapImpl).remove(this.lastKey);
            // The key under the cursor, read before removal, is the next one to return. Looking it
            // up again from the root rebuilds every depth's cursor for the changed trie.
            pushEntry(obj != null ? obj.hashCode() : 0, hashMapImpl.table, obj, 0);
        } else {
            MapViews.keySet(hashMapImpl).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncing the count keeps this iterator's own removal from raising
        // ConcurrentModificationException on the next call.
        this.expectedModCount = hashMapImpl.modCount;
    }
}
