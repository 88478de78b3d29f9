/*
 * An immutable holder of two pixel offsets, fixed at construction.
 */
package unnamed;

/**
 * Where a map view places its ornaments (scale bar, logo, attribution): their offsets from the
 * view's edges, in pixels.
 */
public final class OrnamentOffsets {
    public final float horizontal;
    public final float vertical;

    public OrnamentOffsets(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
