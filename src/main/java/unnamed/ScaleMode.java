/*
 * Keeps the HeldGesture given at construction in a final field.
 */
package unnamed;

/**
 * The gesture state is scaling the map.
 */
public final class ScaleMode extends ModeState {
    public final HeldGesture info;

    public ScaleMode(HeldGesture info) {
        this.info = info;
    }
}
