/*
 * Places a child within the height a row gives it, by bias.
 */
package unnamed;

/**
 * Where a child sits across a row: bias -1 at the top, 0 centred, 1 at the bottom.
 */
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        // The offset is half the free space times (1 + bias): size 20 in space 100 gives 40 at
        // bias 0 and 80 at bias 1.
        return Math.round((space - size) / 2.0f * (1 + bias));
    }
}
