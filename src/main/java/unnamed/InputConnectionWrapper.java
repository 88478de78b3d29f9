/*
 * Collects edit events in arrival order while open; once closed it drops them and accepts no more.
 */
package unnamed;

/** Input connection of a session: it takes edit events until closed. */
public final class InputConnectionWrapper {
    public boolean closed;
    public final java.util.ArrayList<EditEvent> events = new java.util.ArrayList<>();

    public void closeConnection() {
        closed = true;
        // Clearing on close drops queued events, and handleEvent adds nothing afterwards, so a
        // closed connection stays empty.
        events.clear();
    }

    public void handleEvent(EditEvent event) {
        if (!closed) {
            events.add(event);
        }
    }
}
