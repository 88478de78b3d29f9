/*
 * Wraps a collection as a one-argument callback whose mode picks the test; modes 0 and 1 both
 * return whether the collection contains the argument.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements TextCallback {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.collection.contains(it));
            case 1:
                return Boolean.valueOf(this.collection.contains(it));
            default:
                // Any other mode casts the argument to a List, removes its elements absent from
                // the collection and returns whether the list changed.
                return Boolean.valueOf(((List) it).retainAll(this.collection));
        }
    }
}
