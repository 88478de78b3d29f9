/*
 * Copies a CameraOptions spec into a native MapLibre camera options struct. It starts from the
 * native defaults, sets only the fields whose spec value is non-null, and records each one in a
 * bit mask that is written to the struct last. close releases the native struct, so an instance
 * fits try-with-resources.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class NativeCameraOptions implements AutoCloseable {
    public final MaplibreNativeC.mln_camera_options options;

    public NativeCameraOptions(CameraOptions spec) {
        MaplibreNativeC.mln_camera_options mln_camera_options_default = MaplibreNativeC.mln_camera_options_default();
        this.options = mln_camera_options_default;
        // Bit mask telling the native side which fields are set
        int fields;
        GeoPoint center = spec.center;
        if (center != null) {
            this.options.latitude(center.latitude).longitude(center.longitude);
            // Center takes bit 1 and, being first, starts the mask by assignment rather than by
            // OR.
            fields = 1;
        } else {
            fields = 0;
        }
        Number altitude = spec.altitude;
        // Altitude takes bit 16 and is set whether or not a center was given.
        if (altitude != null) {
            double doubleValue = altitude.doubleValue();
            fields |= 16;
            this.options.center_altitude(doubleValue);
        }
        EdgeInsets padding = spec.padding;
        if (padding != null) {
            // Padding takes bit 32; its four insets are copied into a new native insets struct.
            fields |= 32;
            this.options.padding(new MaplibreNativeC.mln_edge_insets().top(padding.top).left(padding.left).bottom(padding.bottom).right(padding.right));
        }
        ScreenPoint anchor = spec.anchor;
        if (anchor != null) {
            // Anchor takes bit 64 and is copied into a new native screen point.
            fields |= 64;
            this.options.anchor(new MaplibreNativeC.mln_screen_point().x(anchor.x).y(anchor.y));
        }
        Number zoom = spec.zoom;
        if (zoom != null) {
            double doubleValue2 = zoom.doubleValue();
            fields |= 2;
            this.options.zoom(doubleValue2);
        }
        Number bearing = spec.bearing;
        if (bearing != null) {
            double doubleValue3 = bearing.doubleValue();
            fields |= 4;
            this.options.bearing(doubleValue3);
        }
        Number pitch = spec.pitch;
        if (pitch != null) {
            double doubleValue4 = pitch.doubleValue();
            fields |= 8;
            this.options.pitch(doubleValue4);
        }
        Number roll = spec.roll;
        if (roll != null) {
            double doubleValue5 = roll.doubleValue();
            fields |= 128;
            this.options.roll(doubleValue5);
        }
        Number fieldOfView = spec.fieldOfView;
        if (fieldOfView != null) {
            double doubleValue6 = fieldOfView.doubleValue();
            fields |= 256;
            this.options.field_of_view(doubleValue6);
        }
        // The mask is written after every setter has run. Example: center, zoom and pitch set
        // gives 1 | 2 | 8 = 11; roll adds 128 and field of view adds 256.
        this.options.fields(fields);
    }

    @Override
    public final void close() {
        this.options.close();
    }
}
