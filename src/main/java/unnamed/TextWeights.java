/*
 * Shares one weight of 700, which Texts draws bold because it is 700 or more.
 */
package unnamed;

/**
 * The weight of titles.
 */
public final class TextWeights {
    public static final FontWeightValue title = new FontWeightValue(700);
}
