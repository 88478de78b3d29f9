package unnamed;

import java.util.List;

/**
 * A track read from a GPX or KML file: its name (null when the file has none), its route points and
 * its pins.
 */
public final class ParsedTrack {
    public final String name;
    public final List<TrackPoint> route;
    public final List<TripPin> pins;

    public ParsedTrack(String name, List<TrackPoint> route, List<TripPin> pins) {
        this.name = name;
        this.route = route;
        this.pins = pins;
    }
}
