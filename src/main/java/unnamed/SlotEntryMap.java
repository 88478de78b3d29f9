/*
 * Keeps slot keys and values in parallel arrays that share one index, with one metadata byte per
 * slot packed eight to a long. The constructor sizes all three arrays and marks every slot empty.
 * removeValueAt turns one used slot into a removed one.
 */
package unnamed;

import java.util.Arrays;

/**
 * The reusable slots of a layout node, by slot key, in an open-addressing table: one metadata byte
 * per slot in the long words of metadata (below 0x80 a used slot, 0x80 empty, 0xFE removed), the
 * slot's key and value at the same index of keys and values. capacity is 2^k - 1; the last word
 * holds the final 7 slots and a sentinel byte 0xFF.
 */
public final class SlotEntryMap {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;

    public SlotEntryMap(int capacity) {
        // Rounds up to 2^k - 1 slots, at least 7. Capacity 10 gives highestOneBit 8, so 15 slots;
        // capacity 0 counts as 1 and gives 7.
        int slots = Math.max(7, Integer.highestOneBit(Math.max(capacity, 1)) * 2 - 1);
        keys = new Object[slots];
        values = new Object[slots];
        // 15 slots need (15 - 7) / 8 + 2 = 3 words: slots 0-7 in word 0, slots 8-14 and the
        // sentinel in word 1, and one more word of empty bytes.
        metadata = new long[(slots - 7) / 8 + 2];
        Arrays.fill(metadata, 0x8080808080808080L);
        int last = metadata.length - 2;
        // Slot i's byte sits at bits 8 * (i & 7) of word i >> 3, so the sentinel is the top byte
        // of word length - 2, one index past the last slot.
        metadata[last] = (metadata[last] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
    }

    /**
     * Removes the slot at index: its metadata byte becomes 0xFE and its key and value are cleared.
     */
    public void removeValueAt(int index) {
        int word = index >> 3;
        // Index 10 gives word 1 and shift 16, the third byte of that word; only that byte is
        // replaced.
        int shift = (index & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | (0xFEL << shift);
        keys[index] = null;
        values[index] = null;
        size--;
    }
}
