/*
 * A coroutine body that frames a trip on the map. invokeSuspend computes the trip's box with
 * bounds and hands it to the camera holder with a 1000 ms duration; the holder fits it now or
 * keeps it until its map is ready. create copies the captured trip, camera and kind into a fresh
 * instance for each run, and invoke starts that copy at once with Unit. The body never suspends,
 * so it completes in its first step.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kind 13, the effect of a trip's detail: fits the map's camera to the trip's route (to its pins
 * when it has no route) over a second. A box smaller than about 100 m is widened to that, so that
 * one point does not zoom in all the way.
 */
public final class CameraFitEffect extends SuspendLambda implements EffectBlock {
    /**
     * 0.001 degrees of latitude is about 111 m; a narrower span on either axis is padded out to
     * this width.
     */
    static final double MIN_SPAN_DEGREES = 0.001;

    public final Trip trip;
    public final CameraStateHolder camera;
    public final int kind;

    public CameraFitEffect(Trip trip, CameraStateHolder camera, Continuation completion, int kind) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, completion);
        this.trip = trip;
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CameraFitEffect(trip, camera, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope is passed to create but not used there. The block runs immediately and returns
        // Unit, never a suspension marker.
        return ((CameraFitEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        BoundingBox box = bounds(trip);
        // A null box means the trip has no route and no pins, and the camera is then left where it
        // is.
        if (box != null) {
            camera.onBoundsRequested(box, 1000L);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The box (west, south, east, north) of the trip's route, or of its pins; null with neither.
     */
    public static BoundingBox bounds(Trip trip) {
        // Starting at the opposite extremes lets the first point set all four bounds.
        double west = Double.MAX_VALUE;
        double south = Double.MAX_VALUE;
        double east = -Double.MAX_VALUE;
        double north = -Double.MAX_VALUE;
        List route = trip.route;
        List pins = trip.pins;
        // The route wins when it is non-empty; pins are used only when the route is null or empty.
        if (route != null && !route.isEmpty()) {
            for (Object item : route) {
                TrackPoint point = (TrackPoint) item;
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
            }
        } else if (pins != null && !pins.isEmpty()) {
            for (Object item : pins) {
                TripPin pin = (TripPin) item;
                west = Math.min(west, pin.longitude);
                east = Math.max(east, pin.longitude);
                south = Math.min(south, pin.latitude);
                north = Math.max(north, pin.latitude);
            }
        } else {
            return null;
        }
        // Half of the shortfall goes on each side, which keeps the centre: a single point at
        // longitude 10 gives west 9.9995 and east 10.0005. A span of 0.001 or wider gets no
        // padding.
        double padLongitude = Math.max(0.0, MIN_SPAN_DEGREES - (east - west)) / 2.0;
        double padLatitude = Math.max(0.0, MIN_SPAN_DEGREES - (north - south)) / 2.0;
        return new BoundingBox(west - padLongitude, south - padLatitude, east + padLongitude, north + padLatitude);
    }
}
