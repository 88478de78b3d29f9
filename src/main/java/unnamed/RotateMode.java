/*
 * Holds one HeldGesture in a final field set at construction.
 */
package unnamed;

/**
 * The gesture state is rotating the map.
 */
public final class RotateMode extends ModeState {
    public final HeldGesture info;

    public RotateMode(HeldGesture info) {
        this.info = info;
    }
}
