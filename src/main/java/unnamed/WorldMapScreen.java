/*
 * Composes the world map from the store's trips: a button row, a map that draws every trip's
 * layer, and a scrolling list of trip names. Per-trip layers and their GeoJSON live in three
 * snapshot maps keyed "trip_<id>"; one launched effect fills them from the trips, and the map
 * content reads them through ComposableLambdaAdapter. A second effect, keyed on the layer keys,
 * fits the camera once. Tapping a row rewrites the layers' selected flags through select and moves
 * the camera to that trip. Each Spacers.open is matched by an endGroup in reverse order, so the
 * layout groups nest as the calls do.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.fenvatix.gps.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The world map: back and import over a map of every trip, each trip's route (layer_route_trip_<id>)
 * and pins (layer_pins_trip_<id>) in its colour, the camera fitted once to all of them; under the
 * map, the trips' names, newest first: a tap selects one, whose line is drawn wider, and moves the
 * map to it. Import opens the file picker; the GPX or KML file picked becomes a new trip
 * (ScreenActionLambda 6).
 */
public final class WorldMapScreen {
    /**
     * The request code of the file picker import starts.
     */
    public static final int PICK_TRACK = 7;

    /**
     * Remembered values come back by call position, so the remember calls below must always run,
     * and in this order.
     */
    public static void worldMap(TripHistoryStore store, Provider onBack, UiModifier modifier, Composer composer, int changed) {
        // The composition's Android context, used later by import, which starts the picker only
        // when this context is a BaseActivity.
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        // Per trip key "trip_<id>": its TripLayer, its route's GeoJSON and its pins' GeoJSON.
        SnapshotStateMap layers = (SnapshotStateMap) TripComposables.remember(composer, SnapshotStateKt::mutableStateMapOf);
        SnapshotStateMap routeJson = (SnapshotStateMap) TripComposables.remember(composer, SnapshotStateKt::mutableStateMapOf);
        SnapshotStateMap pinJson = (SnapshotStateMap) TripComposables.remember(composer, SnapshotStateKt::mutableStateMapOf);
        // Whether the camera has been fitted to all the trips.
        MutableState fitted = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        // Holds the key of the chosen trip, and stays null until a row is tapped.
        MutableState selected = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        // The scroll position of the trip list, kept across recompositions.
        IntStateHolder scroll = (IntStateHolder) TripComposables.remember(composer, () -> new IntStateHolder(0));
        MapCamera camera = MapLayerKt.rememberCameraState(composer);

        // The layers follow the trips: built for new trips (with a colour for those without),
        // dropped for trips that left.
        ArrayList<Trip> trips = new ArrayList<>(store.trips);
        // Keyed by the copied list, and ArrayList compares by its elements, so the effect restarts
        // only when the trips change, not on every recomposition.
        TrackDetailKt.launchedEffect((scope, completion) -> new TripExportContinuation(store, layers, routeJson, pinJson, null).invoke(scope, completion), composer, trips);
        // The camera fits all the trips once they have layers.
        ArrayList<TripLayer> shown = new ArrayList<>();
        // Reading the snapshot map during composition means that any change to the layers
        // recomposes this screen.
        for (Object layer : layers.values()) {
            shown.add((TripLayer) layer);
        }
        // Keyed on a copy of the layer keys: adding or removing a trip restarts the fit, but a
        // layer replaced under the same key, such as after a selection, does not.
        TrackDetailKt.launchedEffect((scope, completion) -> new TripSyncCoroutine(new TrackList(shown), camera, fitted, null, 5).invoke(scope, completion), composer, new ArrayList<>(layers.getKeys()));

        // The outer column holds the button row, then the map, then the list, and the last
        // endGroup closes it.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), modifier);
        // spaceBetween pushes back and import to opposite ends of the full-width row.
        Spacers.open(composer, new RowLayoutPolicy(UiHelpers.spaceBetween, ComposeConstants.CENTER_VERTICAL), ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16, 8));
        MapScreens.button(composer, StringResources.stringResource(R.string.back, composer), colors.secondary, colors.textPrimary, onBack::run, ModifierCompanion.INSTANCE);
        MapScreens.button(composer, StringResources.stringResource(R.string.import_track, composer), colors.accent, ColorValues.CONTENT_ON_ACCENT, () -> {
            // Outside a BaseActivity there is nowhere to keep the pending result, so the tap does
            // nothing.
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                // pendingResult is set before the picker starts, so it is already in place when
                // the PICK_TRACK result returns.
                activity.pendingResult = new ScreenActionLambda(6, context, store);
                activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), PICK_TRACK);
            }
            return UnitValue.INSTANCE;
        }, ModifierCompanion.INSTANCE);
        // Closes the button row.
        composer.endGroup(true);

        // Weight 1 with fill gives the map all the height the column has left after the button row
        // and the 160-high list.
        MapLayerKt.mapView(ModifierSizes.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), new MapStyle("https://tiles.openfreemap.org/styles/liberty"), camera, new Padding(32, 32, 32, 32), null, null, null, null, null, null, null,
                null, null, null, null, null, new ComposableLambdaAdapter(layers, routeJson, pinJson, 11), composer, 0);

        // The list has a fixed height of 160 and scrolls within it, using the scroll state
        // remembered above.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(UiHelpers.verticalScroll(ModifierSizes.height(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 160), scroll), 16, 4));
        // The empty-list message sits in its own replace group, so its appearing or disappearing
        // does not shift the groups that follow.
        if (trips.isEmpty()) {
            composer.startReplaceGroup(0);
            Texts.text(StringResources.stringResource(R.string.no_trips, composer), null, 0L, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endGroup(false);
        }
        // Titles unnamed trips by their start time, day first with a 24-hour clock, in the default
        // locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        for (Trip trip : trips) {
            // Each row's group is keyed by a hash of its trip id, so rows keep their state when
            // trips are added or reordered.
            composer.startReplaceGroup(Long.hashCode(trip.id));
            String key = "trip_" + trip.id;
            // Null while the effect has not yet built this trip's layer.
            TripLayer layer = (TripLayer) layers.get(key);
            // A null or empty name falls back to the formatted start time.
            String title = trip.name != null && !trip.name.isEmpty() ? trip.name : format.format(new Date(trip.dateMillis));
            // The colour is taken from the layer first, then from the trip's own colour, and is 0
            // when neither exists yet.
            long color = layer != null ? layer.color : trip.color != null ? ColorUtils.toColorValue(trip.color) : 0L;
            // Compared against the remembered key, so only the tapped row is drawn with the title
            // weight.
            boolean isSelected = key.equals(selected.getValue());
            // Each row's lambda captures its own key; the tap updates the layers first, then
            // selected, then moves the camera.
            OnClickLambda select = () -> {
                select(layers, key);
                selected.setValue(key);
                TripLayer target = (TripLayer) layers.get(key);
                // A trip whose layer is still missing or has no bounds gets selected without the
                // camera moving.
                if (target != null && target.bounds != null) {
                    // Launched in the store's scope rather than a composition scope.
                    Coroutines.launch(store.scope, null, new TripSyncCoroutine(camera, target.bounds, fitted, null, 6), 1);
                }
                return UnitValue.INSTANCE;
            };
            // The whole full-width row takes the tap, not just the text.
            Spacers.open(composer, new RowLayoutPolicy(UiHelpers.start, ComposeConstants.CENTER_VERTICAL), UiHelpers.clickableModifier(ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0, 8), true, null, null, select, 0));
            // A circle of size 12 filled with the trip's colour.
            Spacers.leaf(composer, BoxLayoutPolicy.TOP_START, Backgrounds.background(ModifierSizes.size(12), color, ShapeConstants.CIRCLE));
            Spacers.spacer(composer, ModifierSizes.width(ModifierCompanion.INSTANCE, 8));
            Texts.text(title, null, 0L, Units.sp(16), isSelected ? TextWeights.title : null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            // The first endGroup closes the row, the second closes the replace group opened for
            // this trip.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        // Closes the list column, then the outer column.
        composer.endGroup(true);
        composer.endGroup(true);
    }

    /**
     * Marks the layer of key selected and every other one not, putting a new layer only where
     * that changes.
     */
    static void select(SnapshotStateMap layers, String key) {
        // The keys are copied, so the loop does not walk the map it writes to.
        List<Object> keys = new ArrayList<>(layers.getKeys());
        for (Object other : keys) {
            TripLayer layer = (TripLayer) layers.get(other);
            boolean wanted = other.equals(key);
            // Only layers whose flag changes are put: selecting B while A is selected writes A as
            // false and B as true, and tapping the selected row writes nothing.
            if (layer != null && layer.selected != wanted) {
                layers.put(other, layer.withSelected(wanted));
            }
        }
    }
}
