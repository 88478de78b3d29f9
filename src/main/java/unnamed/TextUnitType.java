package unnamed;

/**
 * Text unit types: a compares two.
 */
public final class TextUnitType {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
