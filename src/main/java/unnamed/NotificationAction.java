/*
 * An immutable description of one action button. NotificationBuilder turns each one into a
 * platform action with a resource icon.
 */
package unnamed;

import android.app.PendingIntent;

/**
 * An action button of a notification: icon, title and the intent it sends.
 */
public final class NotificationAction {
    /**
     * A drawable resource id, loaded with Icon.createWithResource when the notification is built.
     */
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
