/*
 * Immutable parsed track whose distance is computed once, in the constructor, by summing geodesic
 * distances between consecutive route points.
 */
package unnamed;

import java.util.List;

/**
 * A track read from a GPX or KML file: its name (null when the file has none), its route points,
 * its pins, and the distance along the route in metres.
 */
public final class ParsedTrack {
    public final String name;
    public final List<TrackPoint> route;
    public final List<TripPin> pins;
    public final float distance;

    public ParsedTrack(String name, List<TrackPoint> route, List<TripPin> pins) {
        this.name = name;
        this.route = route;
        this.pins = pins;
        float meters = 0;
        // One reused array receives each segment's length in index 0 from
        // Location.distanceBetween.
        float[] result = new float[1];
        // Starting at 1 pairs each point with the one before it, so an empty or one-point route
        // leaves distance at 0. Three points 100 m and 50 m apart sum to 150.
        for (int i = 1; i < route.size(); i++) {
            TrackPoint from = route.get(i - 1);
            TrackPoint to = route.get(i);
            android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
            meters += result[0];
        }
        this.distance = meters;
    }
}
