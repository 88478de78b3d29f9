/*
 * Each phase is a single enum instance, so == is enough to compare phases.
 */
package unnamed;

/**
 * What a finger down is to the tap code: the First of a possible double tap, a Bounce (a second
 * down too soon after the first), or Paired with the pending tap as a double tap.
 */
public enum TapPhase {
    First,
    Bounce,
    Paired
}
