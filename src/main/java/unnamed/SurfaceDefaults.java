/*
 * An immutable pair of button colours, plus one shared default padding.
 */
package unnamed;

/**
 * A button's colours, its container's and its content's (ARGB), and the default padding of a
 * button's content.
 */
public final class SurfaceDefaults {
    /**
     * The four sides are given as 24, 8, 24, 8, in the order Padding's constructor takes them.
     */
    public static final Padding CONTENT_PADDING = new Padding(24.0f, 8.0f, 24.0f, 8.0f);

    public final long containerColor;
    public final long contentColor;

    public SurfaceDefaults(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    /**
     * The colours of a button; bit 2 of defaults gives the content the colour of text on the
     * accent.
     */
    public static SurfaceDefaults colors(long containerColor, long contentColor, Composer composer, int defaults) {
        // With defaults 2, the content is CONTENT_ON_ACCENT whatever contentColor says; with
        // defaults 0, contentColor is kept. The container colour is always used as given.
        return new SurfaceDefaults(containerColor, (defaults & 2) != 0 ? ColorValues.CONTENT_ON_ACCENT : contentColor);
    }
}
