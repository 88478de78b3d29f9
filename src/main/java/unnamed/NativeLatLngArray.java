/*
 * Copies a list of ScreenPoints into a contiguous native array that is freed by close.
 */
package unnamed;

import java.util.List;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Screen points (ScreenPoint) as a native array of count elements, for calls converting pixels to
 * coordinates.
 */
public final class NativeLatLngArray implements AutoCloseable {
    public final MaplibreNativeC.mln_screen_point pointer;
    public final long count;

    /**
     * Every element must be a ScreenPoint; any other element makes the cast fail.
     */
    public NativeLatLngArray(List points) {
        count = points.size();
        // Allocates count structs in one block.
        pointer = new MaplibreNativeC.mln_screen_point(count);
        for (int i = 0; i < count; i++) {
            ScreenPoint point = (ScreenPoint) points.get(i);
            // position(i) moves the view to element i, so the x and y setters write that element.
            pointer.position(i).x(point.x).y(point.y);
        }
        // Moves back to element 0 so the pointer passed on starts at the beginning of the array.
        // For example, with 3 points the writes go to positions 0 to 2, then back to 0.
        pointer.position(0L);
    }

    @Override
    public void close() {
        pointer.close();
    }
}
