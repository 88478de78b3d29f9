/*
 * Wraps a font style code as an int kept exactly as given.
 */
package unnamed;

/**
 * A font style: 0 for normal, 1 for italic.
 */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
