/*
 * Presents a fixed array as a read-only List. Reads come from the array directly or from an
 * unmodifiable view over it, and every mutator throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A read-only list over an array of elements (kept as given).
 */
public final class FrozenList extends FrozenCollection implements List {
    public final Object[] items;
    public final List view;

    public FrozenList(Object[] items) {
        this.items = items;
        // Arrays.asList wraps the same array without copying, so later writes to items show
        // through the view as well as through get.
        this.view = Collections.unmodifiableList(Arrays.asList(items));
    }

    @Override
    public int copyIntoArray(Object[] array) {
        // Copies all elements in one call; array must hold at least items.length elements.
        System.arraycopy(items, 0, array, 0, items.length);
        return items.length;
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public Iterator iterator() {
        // The view's iterator refuses remove, so iterating cannot change the list.
        return view.iterator();
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array.
        return items[index];
    }

    @Override
    public int indexOf(Object element) {
        return view.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return view.lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator() {
        return view.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return view.listIterator(index);
    }

    @Override
    public List subList(int from, int to) {
        // The sublist is a read-only window onto the same array.
        return view.subList(from, to);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        // Follows the List contract, so this list equals any list holding the same elements in the
        // same order.
        return view.equals(other);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a list with the same elements in the same order gives the same hash.
        return view.hashCode();
    }
}
