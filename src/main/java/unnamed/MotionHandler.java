/*
 * A touch callback whose result is Boolean.TRUE when it consumed the event.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Handles a touch event; returns Boolean.TRUE when it consumed it.
 */
public interface MotionHandler {
    Object invoke(MotionEvent event);
}
