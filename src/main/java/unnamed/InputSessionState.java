/*
 * Mutable flag for one text field's input session, false until set.
 */
package unnamed;

/**
 * A text field's input session: whether a key event was handled by the field itself.
 */
public final class InputSessionState {
    public boolean handled;
}
