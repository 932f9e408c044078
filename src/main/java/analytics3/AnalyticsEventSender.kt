/*
 * Forwards retention tracking to the given listener; both methods send a new UserRetentionEvent,
 * so app opens and retention events arrive as the same event type.
 */
package analytics3

import app.analytics2.UserRetentionEvent
import app.listener2.Listener

class AnalyticsEventSender(
    private val amplitudeSender: Listener,
) : RetentionEventsTracker {
    override fun trackUserRetentionEvent() = amplitudeSender.onEvent(UserRetentionEvent())

    override fun trackAppOpened() = amplitudeSender.onEvent(UserRetentionEvent())
}
