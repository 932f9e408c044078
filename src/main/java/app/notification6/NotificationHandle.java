package app.notification6;

import android.service.notification.StatusBarNotification;

/**
 * Gives access to a posted notification and its details.
 */
public interface NotificationHandle {

    /**
     * Gets the notification from the system.
     */
    StatusBarNotification getNotification();

    /**
     * Gets the channel details of the notification.
     */
    NotificationForBadge getChannel();

    /**
     * Checks if the notification can be cleared.
     */
    boolean isClearable();

    /** The notification, under the name the reader service reads it by. */
    default StatusBarNotification getStatusBarNotification() {
        return getNotification();
    }

    /** The badge notification, under the name the reader service reads it by. */
    default NotificationForBadge getNotificationForBadge() {
        return getChannel();
    }

    /** Whether the notification is posted (still shown); false for a removed one. */
    default boolean isPosted() {
        return isClearable();
    }
}
