/*
 * Function that renders a trip point as a GeoJSON text fragment; kind picks the branch, 9 for a
 * TrackPoint position and any other value for a TripPin feature.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * A trip's point as GeoJSON, with six decimals and '.' whatever the locale: kind 9 a TrackPoint as
 * a position "[lon,lat]", kind 10 a TripPin as a Point feature whose pin_name is the pin's label.
 * (ValueConverter's cases 9 and 10 are the same.)
 */
public final class PointFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public PointFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object o) {
        // Any kind other than 9 takes the pin branch, so a TrackPoint passed with kind 10 throws
        // ClassCastException.
        if (kind == 9) {
            TrackPoint point = (TrackPoint) o;
            // Longitude comes first, as GeoJSON requires, so lat 48.1 and lon 11.5 give
            // [11.500000,48.100000].
            return "[" + String.format(Locale.US, "%.6f", point.longitude) + "," + String.format(Locale.US, "%.6f", point.latitude) + "]";
        }
        TripPin pin = (TripPin) o;
        // A null label becomes an empty name, and each double quote gets a backslash so the JSON
        // string stays closed.
        String name = pin.label == null ? "" : pin.label.replace("\"", "\\\"");
        return "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + String.format(Locale.US, "%.6f", pin.longitude) + ","
                + String.format(Locale.US, "%.6f", pin.latitude) + "]},\"properties\":{\"pin_name\":\"" + name + "\"}}";
    }
}
