/*
 * Holds an overlay's value and mode; currentValue returns the value field as it is at call time.
 */
package unnamed;

/**
 * What an overlay shows (value, read when it is shown) and how (mode).
 */
public final class OverlaySettings {
    public Object value;
    public int mode;

    public Object currentValue() {
        return value;
    }
}
