/*
 * Immutable record of inset values: a result, the two parts it joins, and a fraction and flag kept
 * as given; nothing here combines them.
 */
package unnamed;

/**
 * Window insets made of others: the insets, the two it joins, and the fraction and flag the caller
 * gives.
 */
public final class InsetsUnion {
    public final InsetsValue insets;
    public final InsetsValue first;
    public final InsetsValue second;
    public final float fraction;
    public final boolean flag;

    public InsetsUnion(InsetsValue insets, InsetsValue first, InsetsValue second, float fraction, boolean flag) {
        this.insets = insets;
        this.first = first;
        this.second = second;
        this.fraction = fraction;
        this.flag = flag;
    }
}
