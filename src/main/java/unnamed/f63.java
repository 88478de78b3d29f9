package unnamed;

/**
 * Text unit types: a compares two.
 */
public final class f63 {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
