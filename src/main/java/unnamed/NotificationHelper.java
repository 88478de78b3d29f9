/*
 * Thin static wrappers over the API 26 notification builder and vibration APIs.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.VibrationEffect;

/**
 * Notification and vibration helpers of API 26 and later.
 */
public final class NotificationHelper {
    /**
     * Called before a channel is made; channels need nothing more from API 26 on.
     */
    public static void prepareChannel() {
    }

    /**
     * Creates a builder bound to the given notification channel id.
     */
    public static Notification.Builder builderFor(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * The speed alert's vibration: one 200 ms pulse.
     */
    public static VibrationEffect vibrationPattern() {
        // 200 is the pulse length in milliseconds. DEFAULT_AMPLITUDE lets the device choose the
        // strength.
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
