/*
 * Logs an open-app-with-push event, carrying the push value, through the Amplitude sender.
 */
package app.sync5

import app.analytics2.OpenAppWithPush as AppLauncherEvent

internal class PostPushOpen(private val repository: EventRepository, private val pushValue: String) {

    suspend operator fun invoke() {
        repository.amplitudeTracker.amplitudeSender.onEvent(AppLauncherEvent(pushValue))
    }
}
