/*
 * Gives a fling access to the one-axis scrolling state it moves.
 */
package unnamed;

/**
 * The scope a fling runs in: the scrolling it drives.
 */
public final class FlingScope {
    public final FlingState logic;

    public FlingScope(FlingState logic) {
        this.logic = logic;
    }
}
