/*
 * Applies an input-method commit to an editing buffer. The committed text replaces the composing
 * region, or the selection when no composition is active. The cursor then moves relative to the
 * inserted text and is clamped to the buffer, and the composition is cleared. Equality and hashing
 * depend on both the text and the cursor position.
 */
package unnamed;

/**
 * Puts the text in place of the composing region, or of the selection when nothing is composed;
 * a newCursorPosition above 0 puts the cursor newCursorPosition - 1 after the text, otherwise
 * that far before its start.
 */
public final class CommitTextCommand implements TextEditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(TextEditingBuffer buffer) {
        int start;
        int end;
        // A composition start of -1 means no composing region is active.
        if (buffer.compositionStart != -1) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            // A selection may run backwards, so it is put in order before the replacement.
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        buffer.replace(start, end, text);
        // For example, with text "abc" replacing at 2: position 1 gives 5, right after the text,
        // and 3 gives 7. Position 0 gives 2, before the text, and -1 gives 1.
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        // Positions outside the buffer are clamped to 0 through the buffer's length, so a large
        // value never goes past the end.
        cursor = Math.max(0, Math.min(buffer.length(), cursor));
        buffer.selectionStart = buffer.selectionEnd = cursor;
        // The composition is cleared after every commit, so the next commit uses the selection
        // unless a new composition begins.
        buffer.compositionStart = buffer.compositionEnd = -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommitTextCommand && text.equals(((CommitTextCommand) other).text) && newCursorPosition == ((CommitTextCommand) other).newCursorPosition;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
