/*
 * Every field except selected is final and set by the constructor. withSelected builds a fresh
 * copy to change selection, which leaves the original as it was.
 */
package unnamed;

import java.util.List;

/**
 * One trip as the map draws it: key is "trip_" and its id; name, visibility, line colour (ARGB),
 * the bounds of its route (or of its pins; null with neither), its pins and whether it was
 * imported.
 */
public final class TripLayer {
    public final String key;
    public final String name;
    public final boolean visible;
    public final long color;
    public final BoundingBox bounds;
    /**
     * This raw list is passed by reference, so every copy made by withSelected shares the same
     * pins list.
     */
    public final List pins;
    public final boolean isImported;

    public TripLayer(String key, String name, boolean visible, long color, BoundingBox bounds, List pins, boolean isImported) {
        this.key = key;
        this.name = name;
        this.visible = visible;
        this.color = color;
        this.bounds = bounds;
        this.pins = pins;
        this.isImported = isImported;
    }

    /**
     * Whether the trip is the one selected on the map (its line is drawn wider); set only on the
     * copies withSelected makes.
     */
    public boolean selected;

    /**
     * This layer as a new object, selected or not: put into a state map, it redraws the trip.
     */
    public TripLayer withSelected(boolean selected) {
        // Copies every final field; selected is set afterwards because the constructor takes no
        // such argument. A layer built directly has selected false by default.
        TripLayer copy = new TripLayer(key, name, visible, color, bounds, pins, isImported);
        copy.selected = selected;
        return copy;
    }
}
