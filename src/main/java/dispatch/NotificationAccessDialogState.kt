/*
 * Pairs the notification access status with whether the dialog's requirements hold.
 */
package dispatch

import app.notification.NotificationAccessStatus

data class NotificationAccessDialogState(
    val notificationAccessStatus: NotificationAccessStatus,
    val requirementsForShowingDialog: Boolean,
)
