/*
 * Records how a press ended. change stays null unless a pointer change was passed in.
 */
package unnamed;

/**
 * A press that ended with the finger lifted (Compose's PressInteraction.Release).
 */
public final class PressReleased implements InteractionEvent {
    /**
     * The release's first change, when a pointer wait made it (null otherwise).
     */
    public final PointerInputChange change;

    public PressReleased() {
        // Used for releases that did not come from a pointer wait, so change is null.
        this(null);
    }

    public PressReleased(PointerInputChange change) {
        this.change = change;
    }
}
