/*
 * Compares two text unit types as plain longs.
 */
package unnamed;

/**
 * Text unit types: equals compares two.
 */
public final class TextUnitType {
    public static boolean equals(long type, long other) {
        return type == other;
    }
}
