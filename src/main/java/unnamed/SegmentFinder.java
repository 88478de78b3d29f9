/*
 * Text-boundary lookups in both directions. Every method uses -1 as the no-boundary result, so
 * callers must check for it before using the offset.
 */
package unnamed;

/**
 * Finds word boundaries in a text that do not touch whitespace: each method returns the next or
 * previous such boundary from an offset, or -1 when there is none.
 */
public interface SegmentFinder {
    int findNonWhitespace(int offset);

    int findPrevNonWhitespace(int offset);

    int findNonWhitespaceForward(int offset);

    int findNonWhitespaceBackward(int offset);
}
