/*
 * Two composable bodies in one class, with the kind fixed by the constructor. Kind 0 turns the
 * trip's JSON strings into GeoJSON sources and two layers inside a map view. Kind 1 calls
 * drawMapSection again with the captured camera, line, colour, trip, mode and flags. Fields a kind
 * doesn't use stay null or zero.
 */
package unnamed;

/**
 * The map of a trip's detail. Kind 0 is the map view's content: the track (lineJson, a GeoJSON
 * line) drawn as "track-layer" in the trip's colour, and the trip's pins (markersJson) as
 * "markers-layer" circles. Kind 1 is drawMapSection's restart lambda, which draws the section
 * again with the arguments it captured.
 */
public final class MapSectionLambda implements ComposableLambda {
    /**
     * The fill colour of every pin circle, the same for all trips.
     */
    public static final long MARKER_COLOR = 0xFF007AFFL;

    public final int kind;
    public final String lineJson;
    public final Trip trip;
    public final long lineColor;
    public final int displayMode;
    public final String markersJson;
    public final MapCamera camera;
    public final int changed;

    /**
     * Kind 0: the content of the map view.
     */
    public MapSectionLambda(String lineJson, Trip trip, long lineColor, int displayMode, String markersJson) {
        this.kind = 0;
        this.lineJson = lineJson;
        this.trip = trip;
        this.lineColor = lineColor;
        this.displayMode = displayMode;
        this.markersJson = markersJson;
        this.camera = null;
        this.changed = 0;
    }

    /**
     * Kind 1: drawMapSection again.
     */
    public MapSectionLambda(MapCamera camera, String lineJson, long lineColor, Trip trip, int displayMode, int changed) {
        this.kind = 1;
        this.camera = camera;
        this.lineJson = lineJson;
        this.lineColor = lineColor;
        this.trip = trip;
        this.displayMode = displayMode;
        this.changed = changed;
        this.markersJson = null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                SourceHandle line = GeoJsonSourceFactory.rememberSource(new StringSource(lineJson), composer);
                // The track is a constant 4 dp wide in lineColor, with two "round" expressions
                // among its styling arguments; every other argument is left null.
                ArrayFactory.RouteLine("track-layer", line, null, 0.0f, null, false, null, null, null, null, null,
                        ColorFactory.constColor(lineColor), null, null, null, null, ColorFactory.constDp(4.0f), null, null,
                        new Expression(JsonValues.string("round"), true), new Expression(JsonValues.string("round"), true), null, null, composer, 0);
                // The pins get their own source from markersJson. The layer takes MARKER_COLOR
                // with 7 dp and DefaultColor with 2 dp.
                SourceHandle markers = GeoJsonSourceFactory.rememberSource(new StringSource(markersJson), composer);
                LayerComposables.addLayer("markers-layer", markers, null, 0.0f, null, false, null, null, null, null,
                        ColorFactory.constColor(MARKER_COLOR), null, ColorFactory.constDp(7.0f), null,
                        ColorFactory.constColor(ColorValues.DefaultColor), ColorFactory.constDp(2.0f), null, null, composer, 0);
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0 lands here; only the kind 1 constructor sets camera and
            // changed.
            default:
                // Redraws with exactly the captured arguments, passing changed through
                // updateChangedFlags with its lowest bit set.
                TrackDetailKt.drawMapSection(camera, lineJson, lineColor, trip, displayMode, composer, ChangedFlags.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
