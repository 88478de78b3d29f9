/*
 * The ordinals are 0 for First and 1 for Second.
 */
package unnamed;

/**
 * Which of the two pointers a two-finger gesture is anchored to.
 */
public enum AnchorSide {
    First,
    Second
}
