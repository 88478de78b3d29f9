/*
 * Wraps a font weight number; the constructor does not check its range, and two shared constants
 * hold 700 and 600.
 */
package unnamed;

/**
 * A font weight, 100 to 900; 700 and above is drawn bold.
 */
public final class FontWeightValue {
    public static final FontWeightValue bold = new FontWeightValue(700);
    /**
     * The weight from which a font without a bold face is drawn bold.
     */
    public static final FontWeightValue boldThreshold = new FontWeightValue(600);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
