package unnamed;

/**
 * A font synthesis: the bits of what may be drawn when a font lacks it, a (1 weight, 2 style).
 */
public final class FontSynthesisValue {
    public final int a;

    public FontSynthesisValue(int a) {
        this.a = a;
    }
}
