package unnamed;

/**
 * Which dimension an intrinsic-size query measures.
 */
public enum z41 {
    Width,
    Height
}
