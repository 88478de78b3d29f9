/*
 * Wraps one Table, which keeps entries in parallel arrays and threads them into a doubly linked
 * order through packed previous and next slot indices.
 */
package unnamed;

/**
 * A set whose entries keep the order they were added in; table holds them.
 */
public final class LinkedEntrySet {
    public final Table table;

    public LinkedEntrySet(Table table) {
        this.table = table;
    }

    /**
     * The slots of a linked set: values[i] is an entry and links[i] packs the slot before it
     * (bits 0 to 30) and the slot after it (bits 31 to 61); Integer.MAX_VALUE stands for no slot,
     * and head is the first entry's slot.
     */
    public static final class Table {
        /**
         * A new table holds no entries. Integer.MAX_VALUE is 2^31−1, all 31 bits set, so the
         * no-slot marker fits either packed field exactly.
         */
        public long[] links = new long[0];
        public Object[] values = new Object[0];
        public int head = Integer.MAX_VALUE;
    }
}
