/*
 * Every edit goes through replace, which rewrites the text and moves the selection and composing
 * indices so they stay with their characters; delete is replace with nothing. apply lets a command
 * make any number of edits and then reports the text once.
 */
package unnamed;

/**
 * The text of a text field while it is edited: the text, the selection (start to end, equal for
 * a cursor) and the composing region the keyboard marks (-1 to -1 for none). onChange is told the
 * new text after each edit; imeOptions are the field's keyboard options.
 */
public final class TextEditingBuffer {
    public final StringBuilder text = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;
    public TextCallback onChange;
    public TextImeOptions imeOptions = TextImeOptions.DEFAULT;

    public TextEditingBuffer(String text) {
        reset(text);
    }

    /**
     * Replaces the whole text, with the cursor at its end and no composing region.
     */
    public void reset(String value) {
        text.setLength(0);
        text.append(value);
        selectionStart = selectionEnd = text.length();
        compositionStart = compositionEnd = -1;
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    /**
     * Replaces start to end with the text; the selection and composing region move with the text
     * after them.
     */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
        // shift is the change in length. Example: with hello and the cursor at 5, replace(1, 3,
        // "EEE") gives hEEElo, a shift of 1 and the cursor at 6.
        int shift = replacement.length() - (end - start);
        selectionStart = moved(selectionStart, start, end, shift);
        selectionEnd = moved(selectionEnd, start, end, shift);
        // -1 marks no composing region, so it is left as it is rather than shifted.
        if (compositionStart != -1) {
            compositionStart = moved(compositionStart, start, end, shift);
            compositionEnd = moved(compositionEnd, start, end, shift);
        }
    }

    public void delete(int start, int end) {
        replace(start, end, "");
    }

    private static int moved(int index, int start, int end, int shift) {
        // An index at or after end moves by shift, one inside the range falls back to start, and
        // one before start stays. Example: replace(2, 6, "x") has a shift of -3, so index 7
        // becomes 4, index 4 becomes 2 and index 1 stays 1.
        if (index >= end) {
            return index + shift;
        }
        return Math.min(index, start);
    }

    /**
     * Applies the command and tells onChange the text.
     */
    public void apply(TextEditCommand command) {
        command.applyTo(this);
        // onChange is null until a field sets it; the text goes out as a new String.
        if (onChange != null) {
            onChange.invoke(text.toString());
        }
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
