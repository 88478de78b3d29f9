/*
 * Placement callback that places its Placeable at 0, 0 with z-index 0 in the PlacementScope it
 * receives, then returns Unit.
 */
package unnamed;

/**
 * The placement block of a modifier's measure, invoked with a PlacementScope: it places the
 * measured child at the layout's top left corner.
 */
public final class PlaceAction implements TextCallback {
    public final Placeable placeable;
    public final int kind;

    public PlaceAction(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    /**
     * The scope argument is cast to PlacementScope, so any other type fails with
     * ClassCastException; kind is kept but not consulted when placing.
     */
    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0, 0.0f);
        return UnitValue.INSTANCE;
    }
}
