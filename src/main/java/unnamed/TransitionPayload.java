/*
 * Carries one long, the id of the animation whose camera transition finished.
 */
package unnamed;

/**
 * Payload of a finished camera transition (event 23): the id its animation was given.
 */
public final class TransitionPayload implements EventPayload {
    public final long transitionId;

    public TransitionPayload(long transitionId) {
        this.transitionId = transitionId;
    }
}
