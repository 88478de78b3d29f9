/*
 * An immutable event that closes an earlier interaction: start is the interaction being ended, and
 * kind says how, as InteractionTask sends it.
 */
package unnamed;

/**
 * The end of an interaction that a node dropped: kind 0 a press cancelled, 1 a hover exited.
 */
public final class InteractionEnd implements InteractionEvent {
    public final InteractionEvent start;
    public final int kind;

    public InteractionEnd(InteractionEvent start, int kind) {
        this.start = start;
        this.kind = kind;
    }
}
