/*
 * Wraps one array reference, typed as Object so any element type fits.
 */
package unnamed;

/**
 * Holds an array (of any element type).
 */
public final class ArrayHolder {
    public final Object array;

    public ArrayHolder(Object array) {
        this.array = array;
    }
}
