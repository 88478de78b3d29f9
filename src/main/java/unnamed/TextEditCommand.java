/*
 * A command changes the buffer directly, and the buffer's apply then reports the result once.
 */
package unnamed;

/**
 * An edit the keyboard asks for, applied to the focused text field's buffer.
 */
public interface TextEditCommand {
    void applyTo(TextEditingBuffer buffer);
}
