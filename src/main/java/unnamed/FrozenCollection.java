/*
 * Base for collections that refuse change: subclasses supply iteration and size, and this class
 * adds array copying and blocks removal.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Base of the read-only collections: every change throws (AbstractCollection's add, and remove
 * through iterators that do not support it).
 */
public abstract class FrozenCollection extends AbstractCollection {
    /**
     * Copies the elements into array from index 0, in iteration order; gives how many were
     * copied.
     */
    public int copyIntoArray(Object[] array) {
        // array must have room for every element, or the write past its end throws
        // ArrayIndexOutOfBoundsException. An empty collection copies nothing and gives 0.
        int index = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            array[index++] = iterator.next();
        }
        return index;
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
