/*
 * Chooses width or height as the dimension an intrinsic-size query measures.
 */
package unnamed;

/**
 * Which dimension an intrinsic-size query measures.
 */
public enum IntrinsicWidthHeight {
    Width,
    Height
}
