/*
 * Keys compare by identity, as equals is not overridden, so each instance is its own local.
 */
package unnamed;

/**
 * The key of a composition local, with the value read where none is provided.
 */
public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * The value provided for this key, as startProviders takes it.
     */
    public java.util.Map<Object, Object> provides(Object value) {
        // An immutable one-entry map; startProviders only copies from it.
        return java.util.Collections.singletonMap(this, value);
    }
}
