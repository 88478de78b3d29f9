/*
 * Holds only the draw callback; the field is not final, so the callback can be replaced between
 * draws.
 */
package unnamed;

/** Draw node that hands its canvas and layer to onDraw. */
public final class LayerDrawer {
    public TwoArgCallback onDraw;
}
