/*
 * A mutable holder of one nullable packed range, with no logic.
 */
package unnamed;

/**
 * The composing region the keyboard marks in a text field (a packed TextRanges range), null when
 * nothing is composed.
 */
public final class CompositionState {
    public Long composing;
}
