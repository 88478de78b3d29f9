/*
 * Collects notification settings in public fields and makes a platform Notification on build.
 * Callers set the fields, add NotificationAction items to actions, optionally set a style and
 * extras, and then call build. The notification field carries the flags, small icon and timestamp
 * into the builder. Each build starts a fresh platform builder, so build can be called again after
 * fields change.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Gathers a notification's parts in fields, then builds it on the platform's builder. flags,
 * icon and when are kept on the notification field.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public int priority;
    public int visibility;
    public String category;
    public int foregroundServiceBehavior;
    public int color;
    public boolean showWhen = true;
    public Bundle extras;
    public TypedHolder style;
    public final ArrayList actions = new ArrayList();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp defaults to construction time; overwrite notification.when to use another
        // time.
        this.notification.when = System.currentTimeMillis();
    }

    /**
     * Texts are cut to 5120 characters.
     */
    public static CharSequence limitText(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters. Null and shorter texts
        // come back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag) {
        // Flags are ORed in and never cleared here, so build sees every flag that was ever set.
        notification.flags |= flag;
    }

    public void setStyle(TypedHolder style) {
        this.style = style;
    }

    public Notification build() {
        // Ongoing and only-alert-once are read back from notification.flags, so setFlag must be
        // called before build.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setPriority(priority)
                .setVisibility(visibility)
                .setCategory(category)
                .setForegroundServiceBehavior(foregroundServiceBehavior)
                .setColor(color);
        for (Object o : actions) {
            // Every element of actions must be a NotificationAction, or the cast throws.
            NotificationAction action = (NotificationAction) o;
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, action.icon), action.title, action.actionIntent).build());
        }
        // The style is applied after the actions, and the extras are added last.
        if (style != null) {
            style.apply(builder);
        }
        if (extras != null) {
            builder.addExtras(extras);
        }
        return builder.build();
    }
}
