/*
 * Asks the notification reader service to remove badges that are no longer active for one package.
 * It queries the repository for that package's badges and, when any exist, sends their keys in a
 * RemoveNotActiveNotificationAction extra through startService, using an explicit class name and
 * action.
 */
package app.notification2

import android.content.Intent
import com.cyridex.themify.core.notifications.model.RemoveNotActiveNotificationAction
import timber.log.Timber

class RemoveNotActiveBadgesContinuation(
    private val badgeManager: NotificationCoordinator,
    private val packageName: String,
) {
    suspend operator fun invoke() {
        val badges = badgeManager.repository.queryBadges(packageName)
        Timber.d("removeNotActiveBadges isEmpty = ${badges.isEmpty()}")

        // With no badges no intent is built, so the service is not started at all.
        if (badges.isNotEmpty()) {
            val removeData =
                RemoveNotActiveNotificationAction(
                    packageName = RemoveNotActiveNotificationAction.PackageName(packageName),
                    keys =
                        badges.mapTo(ArrayList()) {
                            // Each badge's value becomes one Key, in the order the query returned
                            // them.
                            RemoveNotActiveNotificationAction.Key(it.value)
                        },
                )
            Timber.d("removeNotActiveBadges removeData = $removeData")
            val intent =
                Intent().setClassName(
                    badgeManager.serviceLauncher.context,
                    "com.cyridex.themify.core.notifications.service.NotificationReaderService",
                ).apply {
                    action = "com.cyridex.themify.core.notifications.REMOVE_NOT_ACTIVE_NOTIFICATION_BADGE_ACTION"
                    putExtra(
                        "REMOVE_NOT_ACTIVE_NOTIFICATION_ACTION_DATA_EXTRA",
                        removeData,
                    )
                }
            badgeManager.serviceLauncher.context.startService(intent)
        }
    }
}
