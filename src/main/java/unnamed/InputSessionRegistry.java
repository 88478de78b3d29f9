/*
 * Keeps the sessions in an ObjectVector built from a 16-slot array and 0, plus the handler for
 * when none remain.
 */
package unnamed;

/** Open text-input sessions; idleHandler runs when the last one is closed. */
public final class InputSessionRegistry {
    public final ObjectVector sessions = new ObjectVector(new Object[16], 0);
    public IdleHandler idleHandler;

    /** Told when no session is left. */
    public interface IdleHandler {
        void onIdle();
    }
}
