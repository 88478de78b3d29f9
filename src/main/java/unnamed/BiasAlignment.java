/*
 * Turns a bias into a pixel offset inside the free space, and flips the bias for right-to-left
 * layouts.
 */
package unnamed;

/**
 * A point along a width: bias -1 at the start, 0 in the centre, 1 at the end, mirrored right to
 * left.
 */
public final class BiasAlignment {
    public final float bias;

    public BiasAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float directed = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        // Size 20 in space 100: bias 0 gives 40, bias -1 gives 0 left to right and 80 right to
        // left; a child larger than the space gives a negative offset.
        return Math.round((space - size) / 2.0f * (1 + directed));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && ((BiasAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
