/*
 * Single-method strategy that returns an x for content of a given width placed against an anchor
 * rectangle.
 */
package unnamed;

/**
 * Places something of the given width horizontally against an anchor.
 */
public interface HorizontalPosition {
    int positionX(IntRect anchor, long windowSize, int width, LayoutDirection layoutDirection);
}
