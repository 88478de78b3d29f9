/*
 * An immutable holder of the single text style the typography defines.
 */
package unnamed;

/**
 * The app's typography: style is the one of secondary, descriptive text.
 */
public final class TypographySet {
    public final TextStyleSpec style;

    public TypographySet(TextStyleSpec style) {
        this.style = style;
    }
}
