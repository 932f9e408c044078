/*
 * Runs one user-retention check for the worker. When a retention timestamp was stored,
 * trackRetention is called only if it is older than a day. When none was stored, trackRetention is
 * called only if loadLaunchData returns false. Any exception logs the same END marker, reports
 * through RemoteConfigSync, and yields Result.failure; otherwise the result is Result.success.
 */
package app.retention

import androidx.work.ListenableWorker.Result
import app.remoteconfig.RemoteConfigSync
import com.cyridex.themify.sync.worker.SyncUserRetentionWorker

suspend fun UserRetentionTask(worker: SyncUserRetentionWorker): Result {
    return try {
        worker.logMessage("===== START[user retention] =====")

        val lastUserRetentionTimestamp = worker.analyticsRepository.getLastUserRetentionTimestamp()

        worker.logMessage("lastUserRetentionTimestamp -> ${lastUserRetentionTimestamp.millis}")

        // -1 marks a timestamp that was never stored
        if (lastUserRetentionTimestamp.millis != -1L) {
            worker.logMessage("lastUserRetentionTimestamp.isValid")
            val isOver24HoursPassed = lastUserRetentionTimestamp.isOlderThanDay()
            worker.logMessage("isOver24HoursPassed -> $isOver24HoursPassed")

            if (isOver24HoursPassed) {
                worker.logMessage("update timestamp and send event")
                worker.trackRetention()
            }
        } else {
            worker.logMessage("!lastUserRetentionTimestamp.isValid")
            val isFirstLaunch = worker.launchRepository.loadLaunchData()
            worker.logMessage("is first launch -> $isFirstLaunch")

            // With no stored timestamp and a true result from loadLaunchData, this run sends
            // nothing and stores no timestamp.
            if (!isFirstLaunch) {
                worker.logMessage("update timestamp and send event")
                worker.trackRetention()
            }
        }

        worker.logMessage("===== END[user retention] =====")
        Result.success()
    } catch (ex: Exception) {
        worker.logMessage("===== END[user retention] =====")
        RemoteConfigSync.logError()
        ex.printStackTrace()
        Result.failure()
    }
}
