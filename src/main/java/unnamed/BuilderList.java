/*
 * Keeps its elements in an ArrayList and checks writability before every change. Structural
 * changes bump modCount so AbstractList's fail-fast iterator notices them. listIterator is served
 * by BuilderListIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * A list that is added to while it is built and read-only once ComposeRuntime.build has frozen it.
 * Its list iterators are BuilderListIterators.
 */
public final class BuilderList extends AbstractList<Object> {
    public final ArrayList<Object> elements = new ArrayList<>();
    public boolean isReadOnly;

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public void add(int index, Object element) {
        // The check comes first, so a frozen list throws before anything changes.
        checkWritable();
        this.elements.add(index, element);
        // add and remove bump modCount; set does not, since it leaves the size unchanged.
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return this.elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkWritable();
        this.modCount++;
        return this.elements.remove(index);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        // index may equal size, which places the iterator after the last element.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return new BuilderListIterator(this, index);
    }

    public void checkWritable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
