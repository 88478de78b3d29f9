/*
 * Keeps a single untyped slot for the last layout, read through getValue.
 */
package unnamed;

/**
 * The state of a library layout; this app keeps none.
 */
public final class LayoutState {

    /**
     * The last layout made (a LayoutSnapshot), or null.
     */
    public Object value;

    public Object getValue() {
        return value;
    }
}
