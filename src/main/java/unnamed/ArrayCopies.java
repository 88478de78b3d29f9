/*
 * Copies a run of ints from one array into another with System.arraycopy.
 */
package unnamed;

/**
 * Array copies.
 */
public final class ArrayCopies {
    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // The length is endIndex - startIndex, so (2, 5) copies three elements; a negative length
        // or an out-of-range index throws IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
