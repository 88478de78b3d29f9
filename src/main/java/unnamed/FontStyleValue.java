package unnamed;

/**
 * A font style: a is 0 for normal, 1 for italic.
 */
public final class FontStyleValue {
    public final int a;

    public FontStyleValue(int a) {
        this.a = a;
    }
}
