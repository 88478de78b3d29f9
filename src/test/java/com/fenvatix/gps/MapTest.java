/*
 * Checks the app's maps by reading the `MapController` behind each one instead of pixels: its
 * camera, its layer ids and its style JSON. The checks cover the live route while tracking, a
 * stored trip's map, the world map with imported GPX files, and pan, zoom and pin gestures. Every
 * test allows location and starts the app first, and `map()` insists that exactly one map is on
 * screen each time it is read. All state comes through `Phone` commands, and the trips come from
 * `TripDatabase`.
 */
package com.fenvatix.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenvatix.gps.db.TripDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.CameraState;
import unnamed.MapController;
import unnamed.TripWithDetails;

/**
 * The maps through the phone, read back through their controllers: the live route, a trip's map,
 * the world map, and gestures.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * The report output is thrown away; these tests read only the controllers and the database.
     */
    private final Phone phone = new Phone(new PrintStream(new ByteArrayOutputStream()), null);

    @Before
    public void start() throws Exception {
        // Done before `start()` so the app's first screen already has location allowed.
        Trips.allowLocation(phone);
        phone.start();
    }

    private MapController map() {
        List<MapController> maps = phone.maps();
        // Exactly one map must be present, so a screen showing none or two fails here instead of
        // silently checking the wrong one.
        assertEquals(1, maps.size());
        return maps.get(0);
    }

    private List<?> layers() {
        // The ids of the style layers currently on the native map, looked up afresh on each call.
        return map().nativeMap().listStyleLayerIds();
    }

    @Test
    public void trackingShowsPositionThenRouteAndFollowsTheFix() throws Exception {
        phone.command("tap Start");
        phone.command("gps 48.8566 2.3522 35 10 5");
        // After the first fix, the position and pins layers exist, but a route needs a second
        // point.
        assertTrue(layers().toString(), layers().contains("current-position-layer") && layers().contains("pins-layer"));
        assertFalse(layers().contains("route-layer"));
        phone.command("wait 1000");
        phone.command("gps 48.8576 2.3522 35 10 5");
        assertTrue(layers().toString(), layers().contains("route-layer"));
        // The camera follows the newest fix, to within 0.001°.
        assertEquals(48.8576, map().camera.center.latitude, 0.001);
        // A 400 px downward drag pans the camera away from the fix, so following stops.
        phone.command("drag 360,300 360,700");
        assertTrue(Math.abs(map().camera.center.latitude - 48.8576) > 0.0005);
        // Recentre brings the camera back onto the last fix, to a tighter 0.0005°.
        phone.command("tap Recentre");
        assertEquals(48.8576, map().camera.center.latitude, 0.0005);
    }

    @Test
    public void tripMapShowsTheTrackAndFitsIt() throws Exception {
        Trips.record(phone, Trips.SIX_FIXES);
        phone.command("tap Trips");
        // `find` accepts a partial match, so this taps the first trip row whose text contains that
        // time prefix.
        phone.command("tap 00:00:");
        String style = new String(map().nativeMap().getStyleJson());
        // The track is drawn as a GeoJSON LineString holding the recorded latitudes.
        assertTrue(style, style.contains("LineString") && style.contains("48.855"));
        double latitude = map().camera.center.latitude;
        // Fitting the whole track puts the centre inside the track's span, not on its first or
        // last fix.
        assertTrue(latitude > 48.85 && latitude < 48.855);
    }

    @Test
    public void worldMapHasALayerPerTripInItsColour() throws Exception {
        Trips.record(phone, Trips.SIX_FIXES);
        // The id of the only trip, which names its world-map layer.
        long id = TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().get(0).trip.getId();
        phone.command("tap World map");
        // The world map is given time to load its trips before the layers are read.
        phone.command("wait 1500");
        assertTrue(layers().toString(), layers().toString().contains("trip_" + id));
        assertTrue(TripDatabase.getInstance(phone.application()).tripDao().getAllTrips().get(0).trip.getColor() != null);
        String before = new String(map().nativeMap().getStyleJson());
        // Tapping the text containing "/20" must change the line width in the style from 3 to 4.
        phone.command("tap /20");
        String after = new String(map().nativeMap().getStyleJson());
        // Spaces are removed so the match does not depend on how the JSON is spaced.
        assertTrue(before, before.replace(" ", "").contains("\"line-width\":3"));
        assertTrue(after, after.replace(" ", "").contains("\"line-width\":4"));
        // A GPX file with one named waypoint and a two-point track; importing it twice tests that
        // the trips do not overwrite each other.
        File gpx = File.createTempFile("walk", ".gpx");
        Files.write(gpx.toPath(), ("<gpx version=\"1.1\"><wpt lat=\"48.852\" lon=\"2.348\"><name>Cafe</name></wpt><trk><trkseg>"
                + "<trkpt lat=\"48.851\" lon=\"2.346\"/><trkpt lat=\"48.853\" lon=\"2.348\"/></trkseg></trk></gpx>").getBytes());
        // Each import puts a trip first; every trip keeps its own line (its source holds its own id) and pins.
        for (int imports = 1; imports <= 2; imports++) {
            phone.command("tap Import");
            phone.command("pick " + gpx);
            phone.command("wait 500");
            JSONObject style = new JSONObject(new String(map().nativeMap().getStyleJson()));
            JSONArray styleLayers = style.getJSONArray("layers");
            List<String> drawn = new ArrayList<>();
            for (int i = 0; i < styleLayers.length(); i++) {
                JSONObject layer = styleLayers.getJSONObject(i);
                drawn.add(layer.getString("id"));
                String data = style.getJSONObject("sources").getJSONObject(layer.getString("source")).toString();
                // The greedy pattern strips everything up to the last "trip_", so
                // "layer_route_trip_7" leaves "7", which that layer's source data must contain; a
                // layer whose data names the waypoint "Cafe" also passes.
                assertTrue(data, data.contains(layer.getString("id").replaceAll(".*trip_", "")) || data.contains("Cafe"));
            }
            List<TripWithDetails> trips = TripDatabase.getInstance(phone.application()).tripDao().getAllTrips();
            // One recorded trip plus one per import so far.
            assertEquals(1 + imports, trips.size());
            for (TripWithDetails trip : trips) {
                assertTrue(drawn.toString(), drawn.contains("layer_route_trip_" + trip.trip.getId()));
                // A pins layer is drawn exactly when the trip has pins, and never for a trip
                // without them.
                assertEquals(drawn.toString(), !trip.pins.isEmpty(), drawn.contains("layer_pins_trip_" + trip.trip.getId()));
            }
        }
    }

    @Test
    public void dragPansAndDoubleTapZooms() throws Exception {
        Trips.record(phone, Trips.SIX_FIXES);
        phone.command("tap Trips");
        phone.command("tap 00:00:");
        CameraState before = map().camera;
        double latitude = before.center.latitude;
        double zoom = before.zoom;
        // A 200 px downward drag must move the centre by more than 1e-6°.
        phone.command("drag 360,300 360,500");
        assertNotEquals(latitude, map().camera.center.latitude, 1e-6);
        phone.command("tap 360,400");
        phone.command("wait 100");
        // Two taps at the same point 100 ms apart make a double tap, which must zoom in.
        phone.command("tap 360,400");
        assertTrue(map().camera.zoom > zoom);
    }

    @Test
    public void tappingAPinOpensItsInfoCard() throws Exception {
        phone.command("tap Start");
        phone.command("gps 48.8566 2.3522 35 10 5");
        phone.command("wait 1000");
        phone.command("tap Pin");
        // No field is tapped here; the text goes to whichever view has the focus once Pin has been
        // tapped.
        phone.command("type Cafe");
        phone.command("tap Confirm");
        phone.command("gps 48.8576 2.3522 37 12 5");
        phone.command("wait 3000");
        phone.command("tap Stop");
        phone.command("tap Trips");
        phone.command("tap 00:00:");
        assertTrue(new String(map().nativeMap().getStyleJson()).contains("Cafe"));
        // The pin's label sits under the scale bar, not over it.
        Phone.ScreenText label = phone.find("Cafe");
        for (Phone.ScreenText text : phone.draw(null)) {
            // The pattern picks distance labels such as "200 m" or "1 km": a digit, no lowercase
            // letters, then an optional k and an m; only those starting above the label's bottom
            // are checked.
            if (text.text.matches("\\d[^a-z]*k?m") && text.y < label.y + label.height) {
                // Such a text must end at or above the label's top, so the two do not overlap.
                assertTrue(text.y + text.height <= label.y);
            }
        }
        phone.command("tap Cafe");
        // Opening the card shows the pin's coordinates with six decimals.
        assertTrue(phone.find("48.856600, 2.352200") != null);
        phone.command("tap Close");
        assertTrue(phone.find("48.856600, 2.352200") == null);
    }
}
