/*
 * An Iterable over a source chosen by kind, each wrapped in a DoubleArrayIterator. Kind 0 is an
 * object array, 1 is the array inside an ArrayHolder viewed as a list, 2 is a List, and any other
 * kind is a ValueSource.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Iterable, CoordinateSequence {
    public final int kind;
    public final Object source;

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new DoubleArrayIterator((Object[]) obj);
            case 1:
                // Arrays.asList gives a fixed-size list view of the holder's array without copying
                // it.
                return new DoubleArrayIterator(java.util.Arrays.asList((Object[]) ((ArrayHolder) obj).array));
            case 2:
                return new DoubleArrayIterator((java.util.List) obj);
            default:
                return new DoubleArrayIterator((ValueSource) obj);
        }
    }

    public IterableSource(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }
}
