package analytics3

import app.listener2.Listener

/**
 * Holds the given Listener; declares no members beyond RetentionEventsTracker.
 */
class AnalyticsEventSender(
    private val amplitudeSender: Listener,
) : RetentionEventsTracker {
}
