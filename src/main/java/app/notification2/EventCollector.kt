/*
 * Turns values from the coordinator's observed flows into repository and badge actions; the kind
 * set at construction picks the branch, so 0 stores a push token, 1 dispatches a badge event, and
 * every other kind switches the FCM setting off whatever the value is.
 */
package app.notification2

import app.notification.PushNotificationToken
import app.filter.AllFilter
import app.filter.BadgeEvent
import app.filter.PostedBadge
import app.filter.RemovedBadge
import app.filter.RemovedViaGroupBadge
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class EventCollector(
    val owner: NotificationCoordinator,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                owner.repository.saveFcmToken(
                    (value as PushNotificationToken).value
                )
            }
            1 -> {
                // The casts assume each kind is paired with a flow of the matching type; a
                // mismatched value throws ClassCastException.
                val event = value as BadgeEvent
                Timber.d("$event")
                when (event) {
                    is PostedBadge -> {
                        // A posted badge with a negative count is handled as a removal
                        if (event.notificationForBadge.number < 0) {
                            owner.removeBadge(event.notificationForBadge)
                        } else {
                            owner.handleNotificationForBadge(event.notificationForBadge)
                        }
                    }
                    is RemovedBadge -> {
                        owner.removeBadge(event.notificationForBadge)
                    }
                    is RemovedViaGroupBadge -> {
                        owner.repository.deleteByPackageName(
                            event.notificationForBadge.packageName
                        )
                    }
                    // Matched by equality rather than type, so only this instance clears the
                    // cache; any other event reaches the empty branch and is dropped.
                    AllFilter.INSTANCE -> {
                        owner.repository.clearCache()
                    }
                    else -> {}
                }
            }
            else -> {
                owner.repository.updateFcmEnabledSetting(false)
            }
        }
    }
}
