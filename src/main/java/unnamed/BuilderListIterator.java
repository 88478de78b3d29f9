/*
 * Keeps a cursor between elements and the index of the element last returned. remove and set act
 * on that element and throw IllegalStateException when there is none. Every change goes through
 * the list, so its writability check applies.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a BuilderList both ways; remove, set and add write through to the list (and throw once
 * the list is frozen).
 */
public final class BuilderListIterator implements ListIterator<Object> {
    public final BuilderList list;
    public int index;
    /**
     * -1 means no element can be removed or set: initially, and after remove or add.
     */
    public int lastIndex = -1;

    public BuilderListIterator(BuilderList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // After next the cursor is past the returned element; after previous it sits at it.
        this.lastIndex = this.index++;
        return this.list.get(this.lastIndex);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = --this.index;
        return this.list.get(this.lastIndex);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        this.list.remove(this.lastIndex);
        // List [a, b, c], next twice: index 2, lastIndex 1; remove drops b and sets index 1, so
        // next returns c. After previous, index already equals lastIndex.
        this.index = this.lastIndex;
        this.lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastIndex, element);
    }

    @Override
    public void add(Object element) {
        // The new element goes before the cursor, so next returns the element that followed it.
        this.list.add(this.index++, element);
        this.lastIndex = -1;
    }
}
