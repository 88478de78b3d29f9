/*
 * A value describing a camera position, with structural equality. The snapshot state that holds it
 * uses a structural policy, so it notifies only when a field actually differs. perform starts an
 * eased move to this state through the controller and returns a transition to wait on; attach only
 * requests a render.
 */
package unnamed;

/**
 * Where the map camera is: the coordinate at the centre of the padded view, the zoom level, the
 * bearing and tilt in degrees, and the padding.
 */
public final class CameraState {
    public GeoPoint center;
    public double zoom;
    public double bearing;
    public double tilt;
    public EdgeInsets padding;

    public CameraState(GeoPoint center, double zoom, double bearing, double tilt, EdgeInsets padding) {
        this.center = center;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
        this.padding = padding;
    }

    /**
     * Eases map's camera here over its move duration; returns the CompletableTransition that
     * completes when the camera arrives.
     */
    public Object perform(MapController map) {
        // The transition is created first so its id can go into the animation, which ties the
        // camera's arrival to it.
        CompletableTransition transition = map.newTransition();
        // The duration comes from the controller's moveDurationMillis, not from this state.
        map.animateTo(this, new CameraAnimation(map.moveDurationMillis, transition.id));
        return transition;
    }

    /**
     * Asks node, the map now showing this camera, to render it.
     */
    public void attach(MapController map, GestureScope node) {
        // The map argument is not used.
        node.requestRender();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraState)) {
            return false;
        }
        CameraState o = (CameraState) other;
        // Doubles compare with ==, so a NaN zoom makes a state unequal to itself, and 0.0 equals
        // -0.0.
        return java.util.Objects.equals(center, o.center) && zoom == o.zoom && bearing == o.bearing && tilt == o.tilt
                && java.util.Objects.equals(padding, o.padding);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(center, zoom, bearing, tilt, padding);
    }

    @Override
    public String toString() {
        return "CameraState(center=" + center + ", zoom=" + zoom + ", bearing=" + bearing + ", tilt=" + tilt + ", padding=" + padding + ")";
    }
}
