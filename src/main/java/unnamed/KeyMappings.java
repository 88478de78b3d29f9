/*
 * Maps a key event's key code to a text-field command through one switch, with one shared default
 * instance.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Which key runs which text-field command.
 */
public final class KeyMappings {
    public static final KeyMappings DEFAULT = new KeyMappings();

    /**
     * The command of the key, or null when the key runs none.
     */
    public KeyCommand map(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                // KEYCODE_DEL is the backspace key, so it deletes before the cursor;
                // KEYCODE_FORWARD_DEL deletes after it.
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_A:
                // A maps to SELECT_ALL only while Ctrl is held; a plain A returns null, like any
                // unmapped key.
                return event.isCtrlPressed() ? KeyCommand.SELECT_ALL : null;
            default:
                return null;
        }
    }
}
