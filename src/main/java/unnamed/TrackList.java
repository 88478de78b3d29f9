/*
 * Holds the trip layers the map draws, in drawing order, and says whether there are none.
 */
package unnamed;

import java.util.List;

/**
 * The trips the map shows, as their layers (points), in drawing order.
 */
public final class TrackList {
    public final List<TripLayer> points;

    public TrackList(List<TripLayer> points) {
        this.points = points;
    }

    public boolean isEmpty() {
        return this.points.isEmpty();
    }
}
