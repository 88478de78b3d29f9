/*
 * Bundles one trip row with the route point and pin rows loaded for it, keeping the given lists as
 * they are, without copying them.
 */
package unnamed;

import java.util.List;

/**
 * One stored trip with its route points and pins, each list in the order it was saved.
 */
public final class TripWithDetails {
    public final TripEntity trip;
    public final List<TripPointEntity> points;
    public final List<TripPinEntity> pins;

    public TripWithDetails(TripEntity trip, List<TripPointEntity> points, List<TripPinEntity> pins) {
        this.trip = trip;
        this.points = points;
        this.pins = pins;
    }
}
