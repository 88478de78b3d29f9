/*
 * Holds an immutable text style whose zero fields defer to another style.
 */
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

    /**
     * This style with other's specified values over it; null other gives this style.
     */
    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) {
            return this;
        }
        // Each field comes from other unless it is 0; e.g. (12 sp, colour A) merged with (0,
        // colour B) gives (12 sp, colour B).
        return new TextStyleSpec(other.fontSize != 0.0f ? other.fontSize : fontSize, other.color != 0L ? other.color : color);
    }
}
