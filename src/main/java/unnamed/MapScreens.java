/*
 * Builds the live tracking screen from top to bottom. First comes a row of three navigation
 * buttons, then the map with the route, position and pins as GeoJSON, filling the remaining
 * height. An optional recentre button follows, then four figures in two rows, then the recording
 * controls with the pin dialog. Layouts opened with Spacers.open are closed by endGroup(true) in
 * the same nesting order. The restart group ends with a scope that replays the call through
 * MapScreenContent. The figures are read from TrackState's shared states, not from the parameters.
 */
package unnamed;

import android.location.Location;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenvatix.gps.R;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The live tracking screen: the way to the other screens, the map's area, the recording's figures
 * in the chosen unit, and the start or stop button.
 */
public final class MapScreens {
    /**
     * Screens chosen through onSelect.
     */
    public static final int SCREEN_HISTORY = 1;
    /**
     * The value the world map button passes to onSelect; SCREEN_HISTORY and SCREEN_SETTINGS go out
     * the same way.
     */
    public static final int SCREEN_WORLD_MAP = 2;
    public static final int SCREEN_SETTINGS = 3;
    /**
     * The style the map on this screen loads, wrapped in a MapStyle.
     */
    static final String STYLE_URL = "https://tiles.openfreemap.org/styles/liberty";

    public static void tripDetailsContent(SettingsState settingsState, Location location, Location lastLocation, boolean active, boolean expanded, float zoom, float bearing, float tilt, int count, List points, List pins, String title, TextCallback onTextChange, ClickHandler content, int selectedIndex, TextCallback onSelect, Provider onBack, Provider onLocate, Provider onStart, Provider onStop, UiModifier modifier, Composer composer, int changed) {
        // Must pair with the endRestartGroup at the end; the key identifies this function's group.
        composer.startRestartGroup(1410624411);
        // The palette comes from the composition's ColorKeys.colors value, not from a parameter.
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        // Every figure below is formatted in this unit, read from the settings on each
        // composition.
        SpeedUnit unit = settingsState.speedUnit();
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // The outer column holding the whole screen, closed by the last endGroup(true) before the
        // restart group ends.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), modifier);

        // The middle button takes the width the other two leave, its label on two lines if need be.
        Spacers.open(composer, new RowLayoutPolicy(new SpacedArrangement(8, new ErrorThrower(0)), ComposeConstants.CENTER_VERTICAL), ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(base, 1.0f), 16, 8));
        // With the plain base modifier, history keeps its natural width, as settings does, while
        // the world map button gets weight 1 and fills the rest of the row.
        button(composer, StringResources.stringResource(R.string.history, composer), colors.secondary, colors.textPrimary, () -> onSelect.invoke(SCREEN_HISTORY), base);
        button(composer, StringResources.stringResource(R.string.world_map, composer), colors.secondary, colors.textPrimary, () -> onSelect.invoke(SCREEN_WORLD_MAP), new WeightModifier(1.0f, true));
        // Settings has a label composable instead of a string, so button draws it under a colour
        // override.
        button(composer, new ScopeFactory(11), colors.secondary, colors.textPrimary, () -> onSelect.invoke(SCREEN_SETTINGS), base);
        composer.endGroup(true);

        // The map: the route, the position and the pins, the camera on the last fix.
        MapCamera camera = MapLayerKt.rememberCameraState(composer);
        // A remembered one-slot array holds the Location last followed. The identity test moves
        // the camera only when a new Location object arrives, so recomposing with the same fix
        // leaves the user's panning alone.
        Object[] followed = (Object[]) TripComposables.remember(composer, () -> new Object[1]);
        if (location != null && location != followed[0]) {
            followed[0] = location;
            camera.onBoundsRequested(around(location.getLatitude(), location.getLongitude()), 0);
        }
        // One LineString feature over all points, each written by PointFormatter kind 9. A limit
        // of -1 keeps joinToString from truncating, so the "..." marker never appears.
        String route = "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[" + CollectionsKt.joinToString(points, ",", "", "", -1, "...", new PointFormatter(9)) + "]},\"properties\":{}}]}";
        // With no fix, an empty FeatureCollection still gives the position source valid GeoJSON.
        // Otherwise there is one Point, longitude first as GeoJSON requires.
        String position = location == null ? "{\"type\":\"FeatureCollection\",\"features\":[]}" : "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + location.getLongitude() + "," + location.getLatitude() + "]},\"properties\":{}}";
        // The pins become a FeatureCollection of features written by PointFormatter kind 10; an
        // empty list gives an empty collection.
        String pinsJson = "{\"type\":\"FeatureCollection\",\"features\":[" + CollectionsKt.joinToString(pins, ",", "", "", -1, "...", new PointFormatter(10)) + "]}";
        // Weight 1 in the outer column gives the map the height the other rows leave. The route
        // takes the accent colour and the line width from settings.
        MapLayerKt.mapView(ModifierSizes.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), new MapStyle(STYLE_URL), camera, null, null, null, null, null, null, null, null, null, null, null, new OrnamentOffsets(8, 8), null,
                new RouteLayerContent(route, points, colors.accent, settingsState.routeLineWidth.getIntValue(), position, pinsJson), composer, 0);
        // When the camera has drifted from the position, recentre brings it back.
        CameraState shown = camera.position.getValue();
        if (location != null && shown != null) {
            GeoPoint here = new GeoPoint(location.getLatitude(), location.getLongitude());
            // The state holds a function that ignores its argument and returns this fix.
            MutableState tracked = SnapshotStateKt.mutableStateOf((TextCallback) center -> here, SnapshotStateKt.structuralEqualityPolicy());
            MutableState threshold = SnapshotStateKt.mutableStateOf(0.0005, SnapshotStateKt.structuralEqualityPolicy());
            // DispatchTask kind 3 runs at once over the camera centre, the fix and the 0.0005
            // threshold. Its Boolean result alone decides whether the recentre button is composed.
            if ((Boolean) new DispatchTask((PositionTracker) () -> shown.center, tracked, threshold, 3).run()) {
                // The button sits in its own replace group, so its appearing and disappearing
                // doesn't disturb the slots of what follows.
                composer.startReplaceGroup(2);
                button(composer, StringResources.stringResource(R.string.recentre, composer), colors.accent, ColorValues.CONTENT_ON_ACCENT, () -> {
                    // Recentres on the fix captured at composition, using the same box as the
                    // automatic follow.
                    camera.onBoundsRequested(around(here.latitude, here.longitude), 0);
                    return UnitValue.INSTANCE;
                }, ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(base, 1.0f), 16, 8));
                composer.endGroup(false);
            }
        }

        float speed = ((Number) TrackState.speed.state.getValue()).floatValue();
        float distance = ((Number) TrackState.elapsedMeters.state.getValue()).floatValue();
        int duration = ((Number) TrackState.durationSec.state.getValue()).intValue();
        // Two stats with this weight split a row evenly, each padded inside its half.
        UiModifier half = ComposableHelper.paddedWithSides(new WeightModifier(1.0f, true), 16, 8);
        Spacers.open(composer, new RowLayoutPolicy(UiHelpers.start, ComposeConstants.TOP), ModifierSizes.fillMaxWidth(base, 1.0f));
        // Speed has no label, so stat shows only the figure.
        stat(composer, Formats.formatSpeed(speed, unit), null, half);
        stat(composer, Formats.formatDistance(distance, unit), StringResources.stringResource(R.string.distance, composer), half);
        composer.endGroup(true);
        Spacers.open(composer, new RowLayoutPolicy(UiHelpers.start, ComposeConstants.TOP), ModifierSizes.fillMaxWidth(base, 1.0f));
        stat(composer, Formats.formatDuration(duration), StringResources.stringResource(R.string.duration_detail, composer), half);
        // Without a fix the altitude shows "---".
        stat(composer, location != null ? Formats.formatAltitude(location.getAltitude(), unit) : "---", StringResources.stringResource(R.string.altitude, composer), half);
        composer.endGroup(true);

        UiModifier wide = ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(base, 1.0f), 16, 16);
        // The dialog's state is remembered so it survives recomposition. It starts hidden, with no
        // location and an empty name and description.
        MutableState pinShown = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState pinLocation = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState pinLabel = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()));
        MutableState pinDetail = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()));
        // While recording, a row holds the pin and stop buttons; otherwise there is one full-width
        // start button. The branches use different replace-group keys so their contents never
        // share slots.
        if (active) {
            composer.startReplaceGroup(-1);
            Spacers.open(composer, new RowLayoutPolicy(new SpacedArrangement(12, new ErrorThrower(0)), ComposeConstants.CENTER_VERTICAL), wide);
            // The pin button's click runs DispatchTask kind 9 over the fix composed here and the
            // pin location and visibility states.
            button(composer, StringResources.stringResource(R.string.pin, composer), colors.secondary, colors.textPrimary, new DispatchTask(location, pinLocation, pinShown, 9)::run, base);
            // Stop takes the width the pin button leaves in the row.
            button(composer, new ScopeFactory(15), colors.warning, ColorValues.CONTENT_ON_ACCENT, onStop::run, new WeightModifier(1.0f, true));
            composer.endGroup(true);
            // Composed only while pinShown holds true. Confirm runs DispatchTask kind 10 over an
            // adapter of the pin location, content and pinShown, together with the name and
            // description states.
            if ((Boolean) pinShown.getValue()) {
                pinDialog(composer, colors, pinShown, pinLabel, pinDetail, new DispatchTask(new ComposableLambdaAdapter(pinLocation, content, pinShown), pinLabel, pinDetail, 10));
            }
            // Closes the recording branch's replace group; the row was closed just above.
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1);
            button(composer, new ScopeFactory(16), colors.accent, ColorValues.CONTENT_ON_ACCENT, onStart::run, wide);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        // A null scope means nothing needs this call to restart. Otherwise the scope replays the
        // call with the same arguments and changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MapScreenContent(settingsState, location, lastLocation, active, expanded, zoom, bearing, tilt, count, points, pins, title, onTextChange, content, selectedIndex, onSelect, onBack, onLocate, onStart, onStop, modifier, changed);
        }
    }

    /**
     * The pin dialog: its name and description, cancel, and confirm, which drops the pin unless the
     * name is blank.
     */
    static void pinDialog(Composer composer, ExtendedColors colors, MutableState shown, MutableState label, MutableState detail, Provider onConfirm) {
        // Hides the dialog. It serves both when the dialog asks to be dismissed and as the cancel
        // button's action.
        OnClickLambda close = () -> {
            shown.setValue(false);
            return UnitValue.INSTANCE;
        };
        SurfaceKt.dialog(close, null, (c, changed) -> {
            Composer inner = (Composer) c;
            // The card fills the width, with the secondary colour as background and the theme's
            // item shape.
            UiModifier card = Backgrounds.background(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), colors.secondary, ((ShapeSet) inner.consume(ShapeKeys.shapes)).itemShape);
            // This column is closed by the second of the two endGroup calls at the end of the
            // lambda.
            Spacers.open(inner, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(card, 20, 20));
            Texts.text(StringResources.stringResource(R.string.pin_name, inner), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 0);
            // A controlled field: it shows the state's value and writes each edit back, so the
            // typed name lives in the remembered label state.
            TextFields.textField((String) label.getValue(), value -> {
                label.setValue(value);
                return UnitValue.INSTANCE;
            }, ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), true, 0, true, false, inner);
            Spacers.spacer(inner, ModifierSizes.height(ModifierCompanion.INSTANCE, 8));
            Texts.text(StringResources.stringResource(R.string.pin_description, inner), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 0);
            TextFields.textField((String) detail.getValue(), value -> {
                detail.setValue(value);
                return UnitValue.INSTANCE;
            }, ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), true, 0, false, false, inner);
            Spacers.spacer(inner, ModifierSizes.height(ModifierCompanion.INSTANCE, 16));
            // SpaceBetween puts cancel at the start edge and confirm at the end.
            Spacers.open(inner, new RowLayoutPolicy(UiHelpers.spaceBetween, ComposeConstants.CENTER_VERTICAL), ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
            button(inner, new ScopeFactory(19), 0L, colors.textPrimary, close, ModifierCompanion.INSTANCE);
            button(inner, new ScopeFactory(20), colors.accent, ColorValues.CONTENT_ON_ACCENT, onConfirm::run, ModifierCompanion.INSTANCE);
            // The first call closes the button row, the second the column.
            inner.endGroup(true);
            inner.endGroup(true);
            return UnitValue.INSTANCE;
        }, composer, 0);
    }

    /**
     * The box the camera shows around a position.
     */
    static BoundingBox around(double latitude, double longitude) {
        // Spans 0.002 degrees each way, longitude first in each corner. At latitude 48.0 and
        // longitude 2.0, the box runs from 1.998, 47.998 to 2.002, 48.002.
        return new BoundingBox(longitude - 0.002, latitude - 0.002, longitude + 0.002, latitude + 0.002);
    }

    /**
     * A figure over its label, if any.
     */
    static void stat(Composer composer, String value, String label, UiModifier modifier) {
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), modifier);
        // The figure is set at 24 sp in the title weight, and the optional label below it at 12
        // sp.
        Texts.text(value, null, 0L, Units.sp(24), TextWeights.title, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        if (label != null) {
            Texts.text(label, null, 0L, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(true);
    }

    /**
     * A rounded button with its label centred: a text, or a label composable.
     */
    static void button(Composer composer, Object label, long background, long textColor, OnClickLambda onClick, UiModifier modifier) {
        // Clipping to the item shape rounds the corners before the background is drawn, so a
        // rectangle fill is enough.
        UiModifier shaped = Backgrounds.background(WeightModifierKt.clip(modifier, ((ShapeSet) composer.consume(ShapeKeys.shapes)).itemShape), background, LayoutHelper.RECTANGLE_SHAPE);
        // The padding comes after clickable in the chain, so taps on the padding around the label
        // still count.
        Spacers.open(composer, new BoxLayoutPolicy(ComposeConstants.CENTER, false), ComposableHelper.paddedWithSides(UiHelpers.clickableModifier(shaped, true, null, null, onClick, 0), 20, 12));
        // A label that is neither a ClickHandler nor a String fails the String cast below with
        // ClassCastException.
        if (label instanceof ClickHandler) {
            // A label composable (ScopeFactory's) draws its text in the button's content colour.
            ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
            // A copy of the palette, with textPrimary replaced by textColor, is provided only
            // around the label; endProviders must follow the label's call.
            composer.startProviders(Collections.singletonMap(ColorKeys.colors, new ExtendedColors(colors.accent, colors.secondary, textColor, colors.warning, colors.border)));
            ((ClickHandler) label).invoke(ContentScope.INSTANCE, composer, 0);
            composer.endProviders();
        } else {
            // String labels are set at 16 sp in the title weight and textColor, wrapping to at
            // most two lines.
            Texts.text((String) label, null, textColor, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, true, 2, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(true);
    }
}
