/*
 * Maps the action of a key event to a small type code.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Reads on key events.
 */
public final class KeyEvents {
    /**
     * The event's type: 2 key down, 1 key up, 0 any other.
     */
    public static int type(KeyEvent event) {
        // ACTION_MULTIPLE and any other action fall through to the default, 0.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
