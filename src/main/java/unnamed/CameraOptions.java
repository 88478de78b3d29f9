/*
 * A mutable bag of optional camera fields. Callers set only what they change, as rotateTilt sets
 * bearing, pitch and anchor and leaves the rest null.
 */
package unnamed;

/**
 * A camera change: every member left null keeps the map's current value. Centre and altitude in
 * degrees and metres, padding and anchor in logical pixels, zoom level, bearing, pitch and roll
 * in degrees, field of view in degrees.
 */
public final class CameraOptions {
    public GeoPoint center;
    public Double altitude;
    public EdgeInsets padding;
    public ScreenPoint anchor;
    public Double zoom;
    public Double bearing;
    public Double pitch;
    public Double roll;
    public Double fieldOfView;

    @Override
    public String toString() {
        // Leaves out altitude, anchor, roll and field of view.
        return "CameraOptions(center=" + center + ", zoom=" + zoom + ", bearing=" + bearing + ", pitch=" + pitch
                + ", padding=" + padding + ")";
    }
}
