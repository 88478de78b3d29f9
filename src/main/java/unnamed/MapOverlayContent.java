/*
 * Composes a padded column with one clickable label per trip pin, in list order. Each click writes
 * that pin's PointInfo into the shared selected state, which the card reading it reacts to.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Kind 9, over a trip's map: a label for each of the trip's pins, top-start in a column under the
 * scale bar; tapping one selects its PointInfo (in selected), which opens the info card.
 */
public final class MapOverlayContent implements ComposableLambda {
    public final int kind;
    public final Trip trip;
    public final MutableState selected;

    public MapOverlayContent(int kind, Trip trip, MutableState selected) {
        this.kind = kind;
        this.trip = trip;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Below the map's scale bar, which is top-start too.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ModifierCompanion.INSTANCE.then(UiModifier.PADDING, 8, 32, 8, 8, 0, null));
        // Each pin's group is keyed by its position in trip.pins, so every label keeps its own
        // slot across recompositions.
        int index = 0;
        for (TripPin pin : trip.pins) {
            composer.startGroup(index++);
            // Built at composition time, so a click hands over the pin's values as they were when
            // its label was composed.
            PointInfo info = new PointInfo(pin.label, pin.description, pin.latitude, pin.longitude, pin.altitude, pin.timestampMillis);
            OnClickLambda onClick = () -> {
                selected.setValue(info);
                return UnitValue.INSTANCE;
            };
            // A pin without a label shows an empty string instead of null.
            TrackDetailKt.overlayLabel(0, onClick, composer, ComposableHelper.padding(ModifierCompanion.INSTANCE, 2.0f), pin.label != null ? pin.label : "");
            composer.endGroup(false);
        }
        // Closes the column that Spacers.open began.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
