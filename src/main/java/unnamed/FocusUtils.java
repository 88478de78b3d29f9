/*
 * Helpers that link Android view focus to an internal direction code. getRelativeRect maps one
 * view's focused rect into another view's window coordinates. requestFocusInDirection chooses
 * between asking the view itself and searching its children. The two converters translate
 * View.FOCUS_* constants to codes 1 to 6 and back.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    /**
     * Static scratch buffers that each getRelativeRect call overwrites, so calls must not overlap
     * across threads.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    /**
     * Computes the focused rect of a {@link View} relative to the window position of another view.
     */
    public static final FloatRect getRelativeRect(View sourceView, View targetView) {
        int[] location = locationBuffer;
        sourceView.getLocationInWindow(location);
        int sourceLeft = location[0];
        int sourceTop = location[1];

        targetView.getLocationInWindow(location);
        int targetLeft = location[0];
        int targetTop = location[1];

        // This is the source's offset from the target in window coordinates. Example: source at
        // (100, 200) and target at (40, 50) give (60, 150), so a focused rect (0, 0, 20, 10)
        // becomes (60, 150, 80, 160).
        float deltaLeft = (float)(sourceLeft - targetLeft);
        float deltaTop = (float)(sourceTop - targetTop);

        Rect focusedRect = focusedRectBuffer;
        sourceView.getFocusedRect(focusedRect);

        float left = (float)focusedRect.left + deltaLeft;
        float top = deltaTop + (float)focusedRect.top;
        float right = left + (float)focusedRect.width();
        float bottom = deltaTop + (float)focusedRect.top + (float)focusedRect.height();

        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Requests focus in the specified direction.
     */
    public static final boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }

        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction, rect);
        }

        ViewGroup vg = (ViewGroup) view;
        // An already focused group reports success without moving focus.
        if (vg.isFocused()) {
            return true;
        } else if (!vg.isFocusable() || vg.hasFocus()) {
            if (view instanceof ComposeView) {
                return ((ComposeView)view).requestFocus(direction, rect);
            } else if (rect != null) {
                // With a rect, FocusFinder searches from that rect, and the group itself is asked
                // when nothing is found.
                View nextFocus = FocusFinder.getInstance().findNextFocusFromRect(vg, rect, direction);
                if (nextFocus != null) {
                    return nextFocus.requestFocus(direction, rect);
                } else {
                    return vg.requestFocus(direction, rect);
                }
            } else {
                // Without a rect, the search starts from the focused descendant, or from none when
                // focus is outside the group.
                View currentFocus = vg.hasFocus() ? vg.findFocus() : null;
                View nextFocus = FocusFinder.getInstance().findNextFocus(vg, currentFocus, direction);
                if (nextFocus != null) {
                    return nextFocus.requestFocus(direction);
                } else {
                    return view.requestFocus(direction);
                }
            }
        } else {
            return vg.requestFocus(direction, rect);
        }
    }

    public static final FocusDirection toFocusDirectionObject(int dir) {
        FocusDirection result;
        // Maps forward to 1, backward to 2, left to 3, right to 4, up to 5 and down to 6; any
        // other value gives null.
        switch (dir) {
            case View.FOCUS_BACKWARD:
                result = new FocusDirection(2);
                break;
            case View.FOCUS_FORWARD:
                result = new FocusDirection(1);
                break;
            case View.FOCUS_LEFT:
                result = new FocusDirection(3);
                break;
            case View.FOCUS_UP:
                result = new FocusDirection(5);
                break;
            case View.FOCUS_RIGHT:
                result = new FocusDirection(4);
                break;
            case View.FOCUS_DOWN:
                result = new FocusDirection(6);
                break;
            default:
                result = null;
        }
        return result;
    }

    /**
     * Inverse of toFocusDirectionObject over the same six codes, so 5 gives View.FOCUS_UP; other
     * codes give null.
     */
    public static final Integer toFocusDirectionFlag(int dir) {
        if (dir == 5) {
            return View.FOCUS_UP;
        }

        if (dir == 6) {
            return View.FOCUS_DOWN;
        }

        if (dir == 3) {
            return View.FOCUS_LEFT;
        }

        if (dir == 4) {
            return View.FOCUS_RIGHT;
        }

        if (dir == 1) {
            return View.FOCUS_FORWARD;
        }

        if (dir == 2) {
            return View.FOCUS_BACKWARD;
        }

        return null;
    }
}
