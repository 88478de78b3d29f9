/*
 * Copies a field's text and selection in, lets apply change them for one key command, and leaves
 * the result in text and selection for the caller to read. Every command works on the ordered ends
 * min and max, so a backward selection behaves like a forward one. Each handled command returns
 * true, even when it changes nothing; any other command returns false.
 */
package unnamed;

/**
 * The text and selection of a text field while a key command edits them; the caller reads them
 * back afterwards.
 */
public final class EditProcessor {
    public String text;
    public long selection;
    public final Object offsetMapping;
    public final Object layout;
    public final CompositionState composition;

    public EditProcessor(EditorValue value, Object offsetMapping, Object layout, CompositionState composition) {
        this.text = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.composition = composition;
    }

    /**
     * Runs the command on the text and selection; line start and end are those of the whole
     * text. Returns whether the command was run.
     */
    public boolean apply(KeyCommand command) {
        int start = TextRanges.start(selection);
        int end = TextRanges.end(selection);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int length = text.length();
        switch (command) {
            case LEFT_CHAR:
                // A selection collapses to its start; a cursor moves one back and stops at 0. For
                // example, cursor 3 becomes 2, and selection 2..5 becomes cursor 2.
                setCursor(min < max ? min : Math.max(0, end - 1));
                return true;
            case RIGHT_CHAR:
                // Mirrors LEFT_CHAR: a selection collapses to its end, and a cursor moves one
                // forward but stops at the text length.
                setCursor(min < max ? max : Math.min(length, end + 1));
                return true;
            case LINE_START:
                setCursor(0);
                return true;
            case LINE_END:
                setCursor(length);
                return true;
            case SELECT_ALL:
                selection = TextRanges.pack(0, length);
                return true;
            case DELETE_PREV_CHAR:
                // A selection is deleted whole; otherwise the character before the cursor is
                // deleted, if there is one. "abc" with the cursor at 2 becomes "ac" with the
                // cursor at 1.
                if (min < max) {
                    delete(min, max);
                } else if (min > 0) {
                    delete(min - 1, min);
                }
                return true;
            case DELETE_NEXT_CHAR:
                if (min < max) {
                    delete(min, max);
                } else if (max < length) {
                    delete(max, max + 1);
                }
                return true;
            default:
                return false;
        }
    }

    private void setCursor(int offset) {
        selection = TextRanges.pack(offset, offset);
    }

    private void delete(int start, int end) {
        // Keeps the text before start and from end onward, then puts the cursor where the removed
        // span began.
        text = text.substring(0, start) + text.substring(end);
        setCursor(start);
    }
}
