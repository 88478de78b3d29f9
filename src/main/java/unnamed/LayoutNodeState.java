/*
 * Holds the bookkeeping of a node's composed slots: the node they are composed into, the measure
 * scopes, and counters of the slots used in a pass. It also keeps the ordered slot keys, the slots
 * kept for reuse and the reuse policy. trim cuts the key list back after a pass.
 */
package unnamed;

/**
 * The state a layout node keeps for the slots it composes: a SlotState by SlotKey, made on first
 * use.
 */
public final class LayoutNodeState {
    public ObjectMap slotStates;

    /**
     * The layout node the slots are composed into.
     */
    public EmptyLayoutNode root;
    /**
     * The scope the measure block runs in, and the one of an approach pass.
     */
    public MeasureScope scope = new MeasureScope();
    public MeasureScope approachScope = new MeasureScope();
    /**
     * How many slots the running measure block has used, in a regular and an approach pass.
     */
    public int currentIndex;
    public int approachIndex;
    /**
     * Slots below this index are kept when the measure result cleans up; keys at or above it go.
     */
    public int reusableLimit;
    /**
     * The slot keys in the order used, the slots kept for reuse, and what decides disposal.
     */
    public KeyIndex keyIndex = new KeyIndex();
    public SlotEntryMap slots = new SlotEntryMap(7);
    /**
     * The default policy returns true for every key.
     */
    public ReusePolicy reusePolicy = slotKey -> true;

    /**
     * Drops the keys from index from onward: the measure block did not use them this pass.
     */
    public void trim(int from) {
        KeyIndex index = keyIndex;
        // A negative from is treated as 0. Entries are nulled so that the array no longer holds
        // them.
        for (int i = Math.max(from, 0); i < index.size; i++) {
            index.content[i] = null;
        }
        // The size shrinks only when from is below it. For example, size 5 and trim(3) null
        // entries 3 and 4 and set size to 3, while trim(7) changes nothing.
        if (from < index.size) {
            index.size = Math.max(from, 0);
        }
    }
}
