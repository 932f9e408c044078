/*
 * Announces a removed group child on the service's removal channel, then drops its key from the
 * group's child set, deleting the group entry once that set is empty.
 */
package app.notifications4

import android.service.notification.StatusBarNotification
import app.notification6.RemovedStatusBarNotification
import com.cyridex.themify.core.notifications.service.NotificationReaderService

suspend fun removeGroupChildCoroutine(notification: StatusBarNotification?, service: NotificationReaderService) {
    if (notification == null) return
    // Emitted before taking the lock, since a suspending call may not sit inside a synchronized
    // block.
    service.removalChannel.emit(RemovedStatusBarNotification(notification))
    synchronized(service) {
        service.childKeysByGroup[notification.groupKey]?.run {
            childKeys.remove(notification.key)
            if (childKeys.isEmpty()) {
                service.childKeysByGroup.remove(notification.groupKey)
            }
        }
    }
}
