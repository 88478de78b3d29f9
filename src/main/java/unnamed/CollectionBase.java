/*
 * A set view that takes its size from a subclass's getSize method.
 */
package unnamed;

import java.util.AbstractSet;

/**
 * Base of mutable set views: the size comes from getSize().
 */
public abstract class CollectionBase extends AbstractSet {
    public final int kind;

    public CollectionBase(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
