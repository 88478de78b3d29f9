/*
 * Turns fling gestures into focus moves. onFling reads the shared FocusFlingState, and when it is
 * not disabled and the fling runs mostly along that state's orientation, it calls moveFocus on the
 * host view's focus owner with false as the second argument. The other callbacks do nothing, and
 * those that must return a result return true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final FocusFlingState gestureContext;

    public FocusFlingListener(final FocusFlingState gestureContext) {
        this.gestureContext = gestureContext;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float velocityX, final float velocityY) {
        final FocusFlingState gestureContext = this.gestureContext;
        final FocusViewHost host = (FocusViewHost) gestureContext.host;
        // A disabled state ignores the fling, but onFling still reports it as consumed.
        if (!gestureContext.disabled) {
            final int orientation = gestureContext.orientation;
            // Orientation 1 reacts to horizontal-dominant flings and 2 to vertical-dominant ones;
            // any other value, or equal speeds on both axes, moves nothing.
            if (orientation != 1) {
                if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                    final int direction = velocityY > 0.0f ? 1 : 2;
                    ((FocusController) host.view.getFocusOwner()).moveFocus(direction, false);
                }
            }
            else if (Math.abs(velocityX) > Math.abs(velocityY)) {
                // Positive velocity gives direction 1, and zero or negative gives 2; for example,
                // velocityX -800 with velocityY 200 passes the check above and gives 2.
                final int direction = velocityX > 0.0f ? 1 : 2;
                ((FocusController) host.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return true;
    }
}
