/*
 * Chooses the smallest or the largest intrinsic size in a measure query.
 */
package unnamed;

/**
 * Which intrinsic size a query asks for: the smallest or the largest a layout can take.
 */
public enum IntrinsicMinMax {
    Min,
    Max
}
