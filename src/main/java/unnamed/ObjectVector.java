/*
 * A growable array that NodeUtils.popNode uses as a stack, through add and removeAt.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array: content holds the items in its first size slots and keeps its component type
 * when it grows.
 */
public final class ObjectVector {
    public Object[] content;
    public int size;

    /**
     * Starts empty, with the given array as the first storage.
     */
    public ObjectVector(Object[] content) {
        this(content, 0);
    }

    public ObjectVector(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }

    public void add(Object item) {
        if (size == content.length) {
            // Growth doubles the array, to at least 16 slots: a full empty array grows to 16 and a
            // full 16 grows to 32. copyOf keeps the array's runtime type.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        // index must be below size. Later items shift left by one, and the freed tail slot is set
        // to null so it holds no stale reference.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public void clear() {
        // Only the used slots are set to null; the array keeps its length.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
