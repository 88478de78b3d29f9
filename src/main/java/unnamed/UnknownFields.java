/*
 * Stores fields as parallel tag and value arrays whose first count slots are in use; the arrays
 * may be longer than count. create starts empty with room for 8, and merge concatenates two sets
 * into a new, mutable one. Equality and hashing look only at the slots in use.
 */
package unnamed;

import java.util.Arrays;

/**
 * The fields of a message its schema does not know: tags and values in arrival order, whether
 * they may still change, and the cached serialized size (-1 until computed). EMPTY is shared and
 * never changed.
 */
public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean mutable;
    public int memoizedSerializedSize = -1;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public static UnknownFields merge(UnknownFields first, UnknownFields second) {
        int count = first.count + second.count;
        // Copies first's arrays to exactly count slots, then places second's used slots after
        // first's, leaving both inputs untouched; 2 and 3 fields give 5 slots, with second's at
        // indices 2 to 4.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        // The result is mutable even when neither input is, and its size starts uncached at -1.
        return new UnknownFields(count, tags, objects, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownFields)) return false;
        UnknownFields that = (UnknownFields) other;
        if (count != that.count) return false;
        // Only the slots in use are compared, in order, with values checked by equals, so spare
        // capacity never affects equality.
        for (int i = 0; i < count; i++) {
            if (tags[i] != that.tags[i] || !objects[i].equals(that.objects[i])) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in count, then each tag and value, in order, so the result is consistent with
        // equals, which is order-sensitive.
        int result = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            result = result * 31 + tags[i];
            result = result * 31 + objects[i].hashCode();
        }
        return result;
    }
}
