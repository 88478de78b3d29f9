/*
 * Converts colours between an ARGB int and ARGB kept in the low 32 bits of a long.
 */
package unnamed;

/**
 * Conversions between a colour as the database and Trip keep it (an ARGB int) and as the UI and
 * the map draw it (ARGB in the low 32 bits of a long).
 */
public final class ColorUtils {
    public static long toColorValue(int argb) {
        // Masking stops sign extension. For example, opaque white (-1 as an int) becomes
        // 0xFFFFFFFF, not -1L.
        return argb & 0xFFFFFFFFL;
    }

    public static int toArgb(long color) {
        // Only the low 32 bits are kept, so any bits above them are dropped.
        return (int) color;
    }
}
