/*
 * Text-field commands, each marked at construction as editing the text or not; only the two delete
 * commands edit.
 */
package unnamed;

/**
 * What a key asks a text field to do; editsText tells the commands that change the text, which a
 * read-only field does not run.
 */
public enum KeyCommand {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    LINE_START(false),
    LINE_END(false),
    SELECT_ALL(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true);

    public final boolean editsText;

    KeyCommand(boolean editsText) {
        this.editsText = editsText;
    }
}
