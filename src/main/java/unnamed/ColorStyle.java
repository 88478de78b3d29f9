/*
 * Holds the single default colour style instance.
 */
package unnamed;

/**
 * A theme's colour style; STANDARD is the default one.
 */
public final class ColorStyle {
    public static final ColorStyle STANDARD = new ColorStyle();
}
