/*
 * Bundles the zoom and rotation flings a gesture leaves, with its state and pivot, and reports how
 * long the longer fling lasts.
 */
package unnamed;

/**
 * What a two-finger gesture leaves running when it ends: a zoom fling, a rotation fling or both,
 * for the gesture state it came from, about pivot (logical pixels; null: where the gesture left
 * it).
 */
public final class FlingAction {
    public final ScaleFling scale;
    public final RotateFling rotate;
    public final Object state;
    public final Offset pivot;

    public FlingAction(ScaleFling scale, RotateFling rotate, Object state, Offset pivot) {
        this.scale = scale;
        this.rotate = rotate;
        this.state = state;
        this.pivot = pivot;
    }

    /**
     * The longer of the two flings' durations (a DurationBox), or null when there is neither.
     */
    public Object duration() {
        // Starts from the scale fling's duration when there is one.
        DurationBox result = null;
        if (scale != null) {
            result = new DurationBox(scale.duration);
        }
        // The rotation replaces the scale duration only when DurationBox.compare finds it strictly
        // longer, so equal durations keep the scale fling's box. With no scale fling, the
        // rotation's duration is taken directly.
        if (rotate != null && (result == null || DurationBox.compare(rotate.duration, result.rawValue) > 0)) {
            result = new DurationBox(rotate.duration);
        }
        return result;
    }
}
