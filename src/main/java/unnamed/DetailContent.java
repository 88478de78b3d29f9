/*
 * invoke is the scaffold's content lambda. It remembers one scroll holder, then lays out either a
 * row (landscape) or a scrolling column (upright). Each layout has an optional map box drawn
 * through map and a padded stats column filled by TrackDetailKt.trackStatsSection. showMap is read
 * through its state on every composition, so toggling it recomposes this content; landscape is
 * fixed for each instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The trip detail's content under its top bar: the trip's map (while showMap holds) and its
 * stats with the notes card and the charts. Upright, the map is 300 dp high above the stats and
 * everything scrolls; in landscape the map takes the left half and the stats scroll in the right.
 * The scope is the padding the scaffold keeps clear, as a modifier.
 */
public final class DetailContent implements ClickHandler {
    public final MapCamera cameraState;
    public final String lineJson;
    public final long lineColor;
    public final Trip trip;
    public final int displayMode;
    public final boolean landscape;
    public final MutableState showMap;
    public final SpeedUnit unit;
    public final TextCallback onNotesSaved;

    public DetailContent(MapCamera cameraState, String lineJson, long lineColor, Trip trip, int displayMode, boolean landscape, MutableState showMap, SpeedUnit unit, TextCallback onNotesSaved) {
        this.cameraState = cameraState;
        this.lineJson = lineJson;
        this.lineColor = lineColor;
        this.trip = trip;
        this.displayMode = displayMode;
        this.landscape = landscape;
        this.showMap = showMap;
        this.unit = unit;
        this.onNotesSaved = onNotesSaved;
    }

    @Override
    public Object invoke(Object padding, Object c, Object changed) {
        Composer composer = (Composer) c;
        UiModifier inner = ModifierSizes.fillMaxSize.then((UiModifier) padding);
        // Remembered before the orientation branch, so both layouts use one holder in the same
        // slot; it scrolls only the stats in landscape and the whole column upright.
        IntStateHolder scroll = (IntStateHolder) TripComposables.remember(composer, () -> new IntStateHolder(0));
        boolean mapShown = (Boolean) showMap.getValue();
        if (landscape) {
            composer.startReplaceGroup(1);
            Spacers.open(composer, new RowLayoutPolicy(UiHelpers.start, ComposeConstants.TOP), inner);
            // Keying the group 3 or 2 on mapShown turns showing or hiding the map into a change of
            // group; the map box and its endGroup(true) exist only under key 3.
            composer.startReplaceGroup(mapShown ? 3 : 2);
            if (mapShown) {
                // The map box and the stats column both take weight 1, so with the map shown each
                // gets half the row; with the map hidden, the stats column takes the full width.
                Spacers.open(composer, BoxLayoutPolicy.TOP_START, ModifierSizes.fillMaxSize.then(new WeightModifier(1.0F, true)));
                map(composer);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.padding(UiHelpers.verticalScroll(ModifierSizes.fillMaxSize.then(new WeightModifier(1.0F, true)), scroll), 16.0F));
            TrackDetailKt.trackStatsSection(trip, unit, onNotesSaved, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.startReplaceGroup(0);
            // Upright, the scroll sits on the outer column, so the 300 dp map scrolls away
            // together with the stats.
            Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), UiHelpers.verticalScroll(inner, scroll));
            composer.startReplaceGroup(mapShown ? 3 : 2);
            if (mapShown) {
                Spacers.open(composer, BoxLayoutPolicy.TOP_START, ModifierSizes.height(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 300.0F));
                map(composer);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.padding(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F));
            TrackDetailKt.trackStatsSection(trip, unit, onNotesSaved, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // Every Spacers.open is closed by endGroup(true) and every startReplaceGroup by
        // endGroup(false); this final call closes the orientation group opened in either branch,
        // so both branches must keep the same nesting.
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }

    private void map(Composer composer) {
        TrackDetailKt.drawMapSection(cameraState, lineJson, lineColor, trip, displayMode, composer, 0);
    }
}
