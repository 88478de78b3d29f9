/*
 * Compares two pointer ids for equality as plain long values.
 */
package unnamed;

/**
 * Pointer ids.
 */
public final class PointerIdUtil {
    public static boolean same(long a, long b) {
        // All 64 bits must match.
        return a == b;
    }
}
