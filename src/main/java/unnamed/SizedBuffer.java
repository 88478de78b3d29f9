/*
 * Array shell that starts with size 0 and capacity null slots.
 */
package unnamed;

/**
 * A buffer of items with a starting capacity: items holds them in its first size slots.
 */
public final class SizedBuffer {
    public Object[] items;
    public int size;

    public SizedBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
