/*
 * Holds only the defaults mask, set once in the constructor; no code here reads its bits.
 */
package unnamed;

/**
 * A dialog's properties; the bits of defaults say which take their defaults (dismissed by back and
 * by a tap outside).
 */
public final class ContentPadding {
    public final int defaults;

    public ContentPadding(int defaults) {
        this.defaults = defaults;
    }
}
