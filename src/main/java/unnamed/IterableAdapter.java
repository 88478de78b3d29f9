/*
 * A sequence that returns the same iterator on every call, so a second pass sees only what the
 * first pass left.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence over one iterator (so it can be read once).
 */
public final class IterableAdapter implements ItemSequence {
    public final Iterator source;

    public IterableAdapter(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source;
    }
}
