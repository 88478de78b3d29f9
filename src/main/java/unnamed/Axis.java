/*
 * PRIMARY is the only axis this enum defines.
 */
package unnamed;

/**
 * The vertical axis of a chart that a y range belongs to: PRIMARY is the start axis.
 */
public enum Axis {
    PRIMARY
}
