/*
 * Decides on each call whether to record a retention launch by reading the stored last retention
 * timestamp from the analytics repository. When that timestamp is the -1 marker, it checks
 * first-launch status instead. Otherwise it asks UserRetentionTimestamp whether the stored millis
 * are older than a day. Recording writes the current time and then fires the retention event, so
 * the next call compares against the new value.
 */
package app.cohort4

import analytics3.RetentionEventsTracker
import logging.RemoteConfigSync as Logger
import app.retention2.UserRetentionTimestamp
import repository.AnalyticsRepository
import repository.LaunchRepository

internal class UserRetentionTracker(
    private val analyticsRepository: AnalyticsRepository,
    private val launchRepository: LaunchRepository,
    private val retentionEventsTracker: RetentionEventsTracker,
) {
    suspend fun trackUserRetention() {
        log(message = "===== START[user retention] =====")

        val lastUserRetentionTimestamp = analyticsRepository.getLastUserRetentionTimestamp()

        log(message = "lastUserRetentionTimestamp -> ${lastUserRetentionTimestamp.millis}")
        // -1 marks an invalid timestamp
        if (lastUserRetentionTimestamp.millis == -1L) {
            log(message = "!lastUserRetentionTimestamp.isValid")

            val isFirstLaunch = launchRepository.loadLaunchData()

            log(message = "is first launch -> $isFirstLaunch")
            // On a first launch nothing is written, so the timestamp stays -1 and the next call
            // takes this branch again.
            if (!isFirstLaunch) {
                log(message = "update timestamp and send event")
                recordLaunchTimestamp()
            }
        } else {
            log(message = "lastUserRetentionTimestamp.isValid")

            val isOver24HoursPassed = UserRetentionTimestamp.isOlderThanDay(lastUserRetentionTimestamp.millis)

            log(message = "isOver24HoursPassed -> $isOver24HoursPassed")
            if (isOver24HoursPassed) {
                log(message = "update timestamp and send event")
                recordLaunchTimestamp()
            }
        }
        log(message = "===== END[user retention] =====")
    }

    /**
     * The timestamp is stored before the event is sent, so if trackUserRetentionEvent throws, the
     * new time is already saved.
     */
    suspend fun recordLaunchTimestamp() {
        analyticsRepository.updateLastUserRetentionTimestamp(System.currentTimeMillis())
        retentionEventsTracker.trackUserRetentionEvent()
    }

    companion object {
        private fun log(message: String) {
            Logger.debug(message)
        }
    }
}
