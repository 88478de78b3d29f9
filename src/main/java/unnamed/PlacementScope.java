/*
 * place writes position and z-index straight into the Placeable's public fields, with no
 * layout-direction mirroring.
 */
package unnamed;

/**
 * The scope a layout's placement block runs in: it puts measured children at their positions.
 */
public final class PlacementScope {
    public void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.x = x;
        placeable.y = y;
        placeable.zIndex = zIndex;
    }
}
