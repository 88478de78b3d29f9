/*
 * A plain HashMap of locals; the copy constructor lets startProviders extend a map without
 * altering it.
 */
package unnamed;

import java.util.HashMap;

/**
 * The composition locals provided at a point of the composition, by key.
 */
public final class CompositionLocalMap extends HashMap<Object, Object> {
    public CompositionLocalMap() {
    }

    public CompositionLocalMap(CompositionLocalMap values) {
        super(values);
    }
}
