/*
 * Holds five colours as longs set once by the constructor. render in EmptyValue reads secondary as
 * the dialog background when containerColor is 0. Values such as 0xFF000000 put alpha in the top
 * byte of the low 32 bits.
 */
package unnamed;

/**
 * The app's colours beside the scheme: accent, the secondary surface, primary text, warning and
 * border, as ARGB in the low 32 bits.
 */
public final class ExtendedColors {
    public final long accent;
    public final long secondary;
    public final long textPrimary;
    public final long warning;
    public final long border;

    public ExtendedColors(long accent, long secondary, long textPrimary, long warning, long border) {
        this.accent = accent;
        this.secondary = secondary;
        this.textPrimary = textPrimary;
        this.warning = warning;
        this.border = border;
    }
}
