/*
 * Deletes a given number of code points on each side of a buffer's selection, counting a high/low
 * surrogate pair as one code point so that no pair is split. The two lengths are checked at
 * construction. applyTo then measures each side in chars, clamps each side to the buffer edge and
 * removes the after-range before the before-range. equals, hashCode and toString depend only on
 * the two lengths.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Both fields are assigned before the check so the message can quote them; a negative length
     * on either side goes to Errors.illegalArgument.
     */
    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean valid = lengthBeforeCursor >= 0 && lengthAfterCursor >= 0;
        if (!valid) {
            Errors.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + this.lengthBeforeCursor + " and " + this.lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(TextEditingBuffer buffer) {
        // beforeLength counts chars, not code points: each of the lengthBeforeCursor steps adds 2
        // when the two chars just before the counted run form a surrogate pair, and 1 otherwise.
        // Example: selectionStart 5, chars 3 and 4 a pair, one code point asked gives beforeLength
        // 2. Once selectionStart <= next, the count is set to selectionStart, so it never reaches
        // past the buffer start.
        int beforeLength = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int next = beforeLength + 1;
            int selectionStart = buffer.selectionStart;
            if (selectionStart <= next) {
                beforeLength = selectionStart;
                break;
            }
            char high = buffer.charAt((selectionStart - next) - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            // A surrogate pair counts as one code point
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }
        // Mirrors the loop above, reading forward from selectionEnd; once selectionEnd + next
        // reaches length(), afterLength is clamped to the chars left before the end.
        int afterLength = 0;
        for (int i = 0; i < this.lengthAfterCursor; i++) {
            int next = afterLength + 1;
            if (buffer.selectionEnd + next >= buffer.length()) {
                afterLength = buffer.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt((buffer.selectionEnd + next) - 1);
            char low = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }
        // The after-range is deleted first; it lies at or after selectionEnd, so the before-range
        // removed next sits wholly earlier in the buffer.
        int selectionEnd = buffer.selectionEnd;
        buffer.delete(selectionEnd, afterLength + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - beforeLength, selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) return false;
        DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == command.lengthBeforeCursor && this.lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        builder.append(this.lengthBeforeCursor);
        builder.append(", lengthAfterCursor=");
        builder.append(this.lengthAfterCursor);
        builder.append(')');
        return builder.toString();
    }
}
