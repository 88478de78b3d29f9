/*
 * Wraps font synthesis bits; weight and style together are 3.
 */
package unnamed;

/**
 * A font synthesis: the bits of what may be drawn when a font lacks it (1 weight, 2 style).
 */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
