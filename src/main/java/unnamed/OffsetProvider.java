/*
 * A single-method source of a packed offset, read when it is needed rather than stored.
 */
package unnamed;

/**
 * Gives an offset (x and y floats packed in a long) when asked, such as a selection handle's
 * position.
 */
public interface OffsetProvider {
    long getOffset();
}
