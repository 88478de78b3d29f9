/*
 * Supplies one untyped value on demand.
 */
package unnamed;

/**
 * A source of one value, read with value().
 */
public interface ValueSource {
    Object value();
}
