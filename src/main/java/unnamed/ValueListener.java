/*
 * A callback taking one untyped value, with no result.
 */
package unnamed;

/**
 * Hears a value after its receiver took it.
 */
public interface ValueListener {
    void onValue(Object value);
}
