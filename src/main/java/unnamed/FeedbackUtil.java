/*
 * Gives haptic feedback for a touch through whatever object is passed in.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Touch feedback on a finger down: a view target gives a short haptic tick; anything else (or
 * null) gives none.
 */
public final class FeedbackUtil {
    public static void perform(Object target) {
        // The instanceof test also rejects null, so a missing target is skipped without throwing.
        if (target instanceof View) {
            ((View) target).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
