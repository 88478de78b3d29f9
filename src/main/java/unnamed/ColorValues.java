/*
 * Holds a colour as ARGB in the low 32 bits of a long, along with shared colour constants. The
 * static red, green and blue readers take a different layout, with ARGB in the upper 32 bits. A
 * value built here must therefore be shifted left by 32 bits before those readers can decode it.
 */
package unnamed;

/**
 * A colour, ARGB in the low 32 bits; CONTENT_ON_ACCENT is the colour of text on the accent.
 */
public final class ColorValues {
    public static final long CONTENT_ON_ACCENT = 0xFFFFFFFFL;
    public final long value;

    public ColorValues(long value) {
        this.value = value;
    }

    /**
     * The colour of the red, green, blue and alpha parts, each from 0 to 1.
     */
    public ColorValues(float red, float green, float blue, float alpha) {
        // Each channel is scaled to 0 to 255 and rounded; for example, 0.5 gives 128. The channels
        // are combined with OR and are not clamped, so each input must lie between 0 and 1.
        this(((long) Math.round(alpha * 255.0f) << 24) | ((long) Math.round(red * 255.0f) << 16) | ((long) Math.round(green * 255.0f) << 8) | (long) Math.round(blue * 255.0f));
    }

    /**
     * White: the fill of the map's position dot and the outline of its pins.
     */
    public static final long DefaultColor = 0xFFFFFFFFL;

    /**
     * No colour given: the one who draws chooses.
     */
    public static final long Unspecified = 0L;

    /**
     * A marker int read by value classes before they compare or hash (always 0).
     */
    public static final int sentinel = 0;

    /**
     * The base colour of a pressed or focused overlay: black, drawn at a low alpha.
     */
    public static final long baseColor = 0xFF000000L;

    /** Packed "no colour" value as vector groups compare it (16). */
    public static final long UNSPECIFIED = 16L;

    /** Red 0..1 of a packed sRGB colour (ARGB in the upper 32 bits). */
    public static float red(long color) {
        // This reads bits 48 to 55, which is the red byte when ARGB sits in the upper 32 bits.
        return ((color >>> 48) & 0xFF) / 255.0F;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255.0F;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255.0F;
    }
}
