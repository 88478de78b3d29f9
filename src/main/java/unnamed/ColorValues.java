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
     * White: the fill of the map's position dot and the outline of its pins.
     */
    public static final long DefaultColor = 0xFFFFFFFFL;

    /**
     * No colour given: the one who draws chooses.
     */
    public static final long Unspecified = 0L;
}
