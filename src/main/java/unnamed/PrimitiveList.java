/*
 * Subclasses keep a growable backing array.
 */
package unnamed;

/**
 * Base of growable primitive-array builders (FloatList).
 */
public abstract class PrimitiveList {
    /**
     * The built array, trimmed to size.
     */
    public abstract Object toArray();

    /**
     * Grows the backing array to hold at least capacity values.
     */
    public abstract void ensureCapacity(int capacity);

    /**
     * The number of values added, which can be less than the backing array's length.
     */
    public abstract int size();
}
