/*
 * One cursor serves two backings: doubles when built from a double array, otherwise items, and
 * exactly one of them is non-null. The Object[] and ValueSource constructors wrap their input as
 * lists, so a ValueSource always yields exactly one element.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator over the values of an array or a list: a double array (boxed), an object array, a
 * list, or the one value of a ValueSource.
 */
public final class DoubleArrayIterator implements Iterator {
    public final double[] doubles;
    public final List items;
    public int index;

    public DoubleArrayIterator(double[] values) {
        this.doubles = values;
        this.items = null;
    }

    public DoubleArrayIterator(Object[] values) {
        this(java.util.Arrays.asList(values));
    }

    public DoubleArrayIterator(List items) {
        this.doubles = null;
        this.items = items;
    }

    public DoubleArrayIterator(ValueSource source) {
        this(Collections.singletonList(source.value()));
    }

    @Override
    public boolean hasNext() {
        return index < (doubles != null ? doubles.length : items.size());
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            // Past the end, the exception message is the current index; after three elements it is
            // "3".
            throw new NoSuchElementException(String.valueOf(index));
        }
        int i = index++;
        return doubles != null ? (Object) doubles[i] : items.get(i);
    }
}
