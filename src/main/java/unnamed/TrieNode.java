/*
 * Builds and reads one level of a hash trie from parallel lists of keys and values. build sorts
 * keys into 32 slots, five hash bits at a time, storing a lone key inline and recursing into a
 * child node for several. Lookups use hasEntry, entryIndex, nodeIndex and childAt together on the
 * bit of a slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a hash trie (5 hash bits a level): entries holds the node's own keys and values side
 * by side (in slot order) followed by its child nodes (in reverse slot order); dataMap marks the
 * slots holding an entry, nodeMap those holding a child. Below the last level (shift above 30) a
 * node holds the colliding keys and values only.
 */
public final class TrieNode {
    public final int dataMap;
    public final int nodeMap;
    public final Object[] entries;

    public TrieNode(int dataMap, int nodeMap, Object[] entries) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.entries = entries;
    }

    public boolean hasEntry(int bit) {
        return (dataMap & bit) != 0;
    }

    /** The index in entries of the key of the slot bit. */
    public int entryIndex(int bit) {
        // Counts the entries in lower slots, two array cells each; e.g. dataMap 0b1011 and bit
        // 0b1000 give 2 lower entries, so the key sits at index 4 and its value at 5.
        return Integer.bitCount(dataMap & (bit - 1)) * 2;
    }

    /** The index in entries of the child node of the slot bit. */
    public int nodeIndex(int bit) {
        // Children fill the array from its end; e.g. nodeMap 0b0110 and bit 0b0100 have one lower
        // child, so this child sits at length minus 2.
        return entries.length - 1 - Integer.bitCount(nodeMap & (bit - 1));
    }

    public TrieNode childAt(int index) {
        return (TrieNode) entries[index];
    }

    /**
     * The trie holding keys[i] -> values[i], its root at the given shift (0 for the root).
     */
    public static TrieNode build(List keys, List values, int shift) {
        // Shifts run 0, 5, ..., 30; at 35 no hash bits remain, so keys that still share a node are
        // stored flat.
        if (shift > 30) {
            Object[] entries = new Object[keys.size() * 2];
            for (int i = 0; i < keys.size(); i++) {
                entries[2 * i] = keys.get(i);
                entries[2 * i + 1] = values.get(i);
            }
            return new TrieNode(0, 0, entries);
        }
        List[] slotKeys = new List[32];
        List[] slotValues = new List[32];
        for (int i = 0; i < keys.size(); i++) {
            Object key = keys.get(i);
            // A null key is hashed as 0.
            int slot = HashUtils.index(key != null ? key.hashCode() : 0, shift);
            if (slotKeys[slot] == null) {
                slotKeys[slot] = new ArrayList();
                slotValues[slot] = new ArrayList();
            }
            slotKeys[slot].add(key);
            slotValues[slot].add(values.get(i));
        }
        int dataMap = 0;
        int nodeMap = 0;
        ArrayList data = new ArrayList();
        ArrayList children = new ArrayList();
        for (int slot = 0; slot < 32; slot++) {
            if (slotKeys[slot] == null) {
                continue;
            }
            if (slotKeys[slot].size() == 1) {
                dataMap |= 1 << slot;
                data.add(slotKeys[slot].get(0));
                data.add(slotValues[slot].get(0));
            } else {
                nodeMap |= 1 << slot;
                // Inserting at the front reverses the children, so the lowest slot's child ends up
                // last, where nodeIndex looks.
                children.add(0, build(slotKeys[slot], slotValues[slot], shift + 5));
            }
        }
        data.addAll(children);
        return new TrieNode(dataMap, nodeMap, data.toArray());
    }
}
