/*
 * Wraps a typography token number, kept exactly as given.
 */
package unnamed;

/**
 * A typography token of the library's component tokens, by its number.
 */
public final class FontWeightSpec {
    public final int token;

    public FontWeightSpec(int token) {
        this.token = token;
    }
}
