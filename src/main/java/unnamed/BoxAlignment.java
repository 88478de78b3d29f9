/*
 * Builds a horizontal and a vertical alignment from two biases; only the horizontal one mirrors in
 * right-to-left layouts.
 */
package unnamed;

/**
 * Where a child sits in a box, across and down: bias -1 at the start, 0 centred, 1 at the end.
 */
public final class BoxAlignment {
    public final BiasAlignment horizontal;
    public final VerticalAlignment vertical;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontal = new BiasAlignment(horizontalBias);
        this.vertical = new VerticalAlignment(verticalBias);
    }
}
