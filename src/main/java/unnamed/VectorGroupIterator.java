/*
 * Walks the group's child list by index from 0, reading the size on every call so it sees the list
 * as it is at that moment. Calling next past the end throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the children of a vector group, in order.
 */
public final class VectorGroupIterator implements Iterator {
    public final ShapeGroupData group;
    public int index;

    public VectorGroupIterator(ShapeGroupData group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.childs.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.childs.get(index++);
    }
}
