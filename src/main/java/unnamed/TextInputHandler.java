/*
 * Holds one text field's editing state and turns batches of edit commands into a new value.
 * applyCommands copies the value's text, selection and any composing region into a fresh
 * TextEditingBuffer, lets each command edit it in turn, then reads the buffer back. The composing
 * region is always written back to compositionState, but onValueChange hears only of a real change
 * of text or selection.
 */
package unnamed;

import java.util.List;

/**
 * The key handling of one text field (MapEventDispatcher's key-event branch): its value, whether
 * it is editable, the composing region, a pending dead key, and onValueChange, told each new
 * value.
 */
public final class TextInputHandler {
    /**
     * Replaced, never mutated in place, by applyCommands when a batch changes it.
     */
    public EditorValue value;
    public boolean editable;
    public TextCallback onValueChange;
    public final CompositionState compositionState = new CompositionState();
    public final DeadKeyTracker deadKeyState = new DeadKeyTracker();
    public final TextLayoutState layoutState = new TextLayoutState();
    public final InputSessionState inputSession = new InputSessionState();
    /**
     * Maps offsets of the shown text to the field's text; null when they are the same.
     */
    public Object offsetMapping;

    public TextInputHandler(EditorValue value, boolean editable, TextCallback onValueChange) {
        this.value = value;
        this.editable = editable;
        this.onValueChange = onValueChange;
    }

    /**
     * Applies the edit commands (TextEditCommand) to the value, in order, and tells onValueChange
     * the result when it differs.
     */
    public void applyCommands(List commands) {
        // A new buffer per call means the value is only replaced once the whole batch has run.
        TextEditingBuffer buffer = new TextEditingBuffer(value.text);
        buffer.selectionStart = TextRanges.start(value.selection);
        buffer.selectionEnd = TextRanges.end(value.selection);
        // With no composing region the buffer's composition fields are left as they start; the
        // write-back below reads a start of -1 as no region.
        Long composing = compositionState.composing;
        if (composing != null) {
            buffer.compositionStart = TextRanges.start(composing);
            buffer.compositionEnd = TextRanges.end(composing);
        }
        // Order matters: each command sees the selection and composition the earlier ones left.
        for (Object command : commands) {
            ((TextEditCommand) command).applyTo(buffer);
        }
        // Written back even when text and selection are unchanged, so a command that only sets or
        // clears the composing region still takes effect.
        compositionState.composing = buffer.compositionStart != -1 ? Long.valueOf(TextRanges.pack(buffer.compositionStart, buffer.compositionEnd)) : null;
        EditorValue next = new EditorValue(buffer.toString(), TextRanges.pack(buffer.selectionStart, buffer.selectionEnd));
        // Selections compare as packed longs, so a moved cursor over the same text still counts as
        // a change; an identical result notifies nobody.
        if (!next.text.equals(value.text) || next.selection != value.selection) {
            value = next;
            onValueChange.invoke(next);
        }
    }
}
