/*
 * Receives the keyboard's edits through Android's input connection and turns each one into a
 * command applied to the buffer of the focused field. Every call looks the buffer up again, so
 * edits follow the focus. Each call returns false when no field is focused, which tells the
 * keyboard the edit was not taken.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/**
 * What the keyboard types into: its edits go to the focused text field's buffer as commands.
 */
public final class FieldInputConnection extends BaseInputConnection {
    public FieldInputConnection(View view) {
        // false: the connection is not a full editor.
        super(view, false);
    }

    private static TextEditingBuffer buffer() {
        return (TextEditingBuffer) TextFields.focused.getValue();
    }

    private static boolean apply(TextEditCommand command) {
        TextEditingBuffer buffer = buffer();
        if (buffer == null) {
            return false;
        }
        buffer.apply(command);
        return true;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return apply(new CommitTextCommand(text.toString(), newCursorPosition));
    }

    /**
     * The text goes where commitText would put it and stays marked as composing.
     */
    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        TextEditingBuffer buffer = buffer();
        if (buffer == null) {
            return false;
        }
        // A running composition keeps its start. Otherwise the composition starts at the lower end
        // of the selection, since the selection may be stored reversed (start 7, end 3 gives 3).
        // The start is read before the commit changes the buffer.
        int start = buffer.compositionStart != -1 ? buffer.compositionStart : Math.min(buffer.selectionStart, buffer.selectionEnd);
        buffer.apply(new CommitTextCommand(text.toString(), newCursorPosition));
        // Composing "he" from 3 marks 3 to 5. Empty text sets no composition range here, so what
        // the commit left stays.
        if (text.length() > 0) {
            buffer.compositionStart = start;
            buffer.compositionEnd = start + text.length();
        }
        return true;
    }

    @Override
    public boolean finishComposingText() {
        return apply(new FinishComposingTextCommand());
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return apply(new DeleteSurroundingCodePointsCommand(beforeLength, afterLength));
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return apply(new DeleteSurroundingCodePointsCommand(beforeLength, afterLength));
    }

    /**
     * Delete removes the selection, or the character before the cursor.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        TextEditingBuffer buffer = buffer();
        // Key-ups and every key except delete are refused, so one press deletes only once.
        if (buffer == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_DEL) {
            return false;
        }
        if (buffer.selectionStart != buffer.selectionEnd) {
            // Committing an empty string replaces the selection with nothing.
            return apply(new CommitTextCommand("", 1));
        }
        // One code point before the cursor, none after it.
        return apply(new DeleteSurroundingCodePointsCommand(1, 0));
    }
}
