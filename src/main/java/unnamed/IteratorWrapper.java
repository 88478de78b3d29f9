/*
 * An iterator that forwards hasNext and next to source. kind plays no part in iteration, and
 * remove keeps Iterator's default, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator that reads through to another iterator; kind names the caller's use.
 */
public final class IteratorWrapper implements Iterator {
    public final int kind;
    public final Iterator source;

    public IteratorWrapper(int kind, Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
