/*
 * A comparator that ranks lazy-list items by the position of their key in a key table.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders lazy-list items (LazyListMeasuredItem) by their index in a key table (an IntObjectTriple: the keys by
 * slot in second, the index of slot 0 in number): kinds 0 and 1 ascending, 2 and 3 descending.
 * A key missing from the table has index -1.
 */
public final class ItemKeyIndexComparator implements Comparator {
    public final IntObjectTriple keyIndexMap;
    public final int kind;

    public ItemKeyIndexComparator(IntObjectTriple keyIndexMap, int kind) {
        this.keyIndexMap = keyIndexMap;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = indexOf(keyIndexMap, ((LazyListMeasuredItem) first).key);
        int b = indexOf(keyIndexMap, ((LazyListMeasuredItem) second).key);
        // Kinds 0 and 1 sort by ascending index; every other kind, not only 2 and 3, sorts
        // descending. A missing key's -1 therefore sorts first or last.
        switch (kind) {
            case 0:
            case 1:
                return Integer.compare(a, b);
            default:
                return Integer.compare(b, a);
        }
    }

    /**
     * Scans second for the first equal key and adds number to its slot: number 10 with the key in
     * slot 2 gives 12. A null key array or no match gives -1, and key must not be null, since
     * equals is called on it.
     */
    public static int indexOf(IntObjectTriple keyIndexMap, Object key) {
        Object[] keys = (Object[]) keyIndexMap.second;
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                if (key.equals(keys[i])) {
                    return keyIndexMap.number + i;
                }
            }
        }
        return -1;
    }
}
