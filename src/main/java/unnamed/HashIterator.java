/*
 * Depth-first walk of a hash trie. Each level's HashNode cursor first yields its node's data
 * slots. The iterator then descends into the child nodes stored after those slots, and climbs back
 * up when a level runs out. next returns what the current cursor yields and then moves ahead at
 * once, so hasNext is always up to date.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a hash trie, one HashNode cursor a level (nodes, at most 8 levels): the cursor at
 * currentDepth is at the next entry; hasNext is false once every entry was read.
 */
public abstract class HashIterator implements Iterator {
    public final HashNode[] nodes;
    public int currentDepth;
    public boolean hasNext = true;

    public HashIterator(TrieNode root, HashNode[] nodes) {
        this.nodes = nodes;
        // The root cursor is limited to its data slots, 2 × bitCount(dataMap). For example,
        // dataMap 0b1011 gives 6.
        nodes[0].reset(root.entries, Integer.bitCount(root.dataMap) * 2, 0);
        this.currentDepth = 0;
        ensureNextEntryIsReady();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = nodes[currentDepth].next();
        ensureNextEntryIsReady();
        return result;
    }

    /** The depth of the next entry at or below depth, or -1 when there is none there. */
    private int moveToNextNodeWithData(int depth) {
        HashNode cursor = nodes[depth];
        if (cursor.hasNext()) {
            return depth;
        }
        // Past the data slots but still inside entries, so this slot holds a child node, which
        // gets the next level's cursor.
        if (cursor.index < cursor.entries.length) {
            TrieNode child = (TrieNode) cursor.entries[cursor.index];
            // The cursor at level 7 reads every entry of its child rather than only 2 ×
            // bitCount(dataMap).
            if (depth == 6) {
                nodes[depth + 1].reset(child.entries, child.entries.length, 0);
            } else {
                nodes[depth + 1].reset(child.entries, Integer.bitCount(child.dataMap) * 2, 0);
            }
            return moveToNextNodeWithData(depth + 1);
        }
        return -1;
    }

    /** Moves the cursors on to the next entry, or sets hasNext to false. */
    private void ensureNextEntryIsReady() {
        if (nodes[currentDepth].hasNext()) {
            return;
        }
        for (int depth = currentDepth; depth >= 0; depth--) {
            int found = moveToNextNodeWithData(depth);
            // Nothing was found here or below, so the cursor steps to this level's next child slot
            // and tries again.
            if (found == -1 && nodes[depth].index < nodes[depth].entries.length) {
                nodes[depth].index++;
                found = moveToNextNodeWithData(depth);
            }
            if (found != -1) {
                currentDepth = found;
                return;
            }
            if (depth > 0) {
                // This level is exhausted, so the parent cursor moves past the child just
                // finished.
                nodes[depth - 1].index++;
            }
            // An empty cursor makes this level read as finished.
            nodes[depth].reset(new Object[0], 0, 0);
        }
        // Reached only when every level, including the root, is exhausted; an empty root ends here
        // from the constructor.
        hasNext = false;
    }
}
