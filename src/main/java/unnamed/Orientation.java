/*
 * Two axis values, Vertical and Horizontal, that code can switch on.
 */
package unnamed;

/**
 * The axis a layout or a gesture works along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
