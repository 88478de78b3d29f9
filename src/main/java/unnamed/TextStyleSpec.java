package unnamed;

/**
 * A text style: size in sp and colour, 0 for unspecified.
 */
public final class TextStyleSpec {
    public final float fontSize;
    public final long color;

    public TextStyleSpec(float fontSize, long color) {
        this.fontSize = fontSize;
        this.color = color;
    }
}
