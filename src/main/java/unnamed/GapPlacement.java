/*
 * Places one already measured child, shifting it back by the gap along the chosen axis.
 */
package unnamed;

/**
 * Places a child that was measured wider (axis 1) or taller (axis 0) by a gap on both sides than
 * its layout: it goes back by the gap, so it reaches over both edges equally.
 */
public final class GapPlacement implements TextCallback {
    public final int gap;
    public final int axis;
    public final Placeable placeable;

    public GapPlacement(int gap, int axis, Placeable placeable) {
        this.gap = gap;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, axis == 1 ? -gap : 0, axis == 0 ? -gap : 0, 0.0F);
        return UnitValue.INSTANCE;
    }
}
