/*
 * Clears notification badges through the injected BadgeEventSink on the injected dispatcher.
 * Besides the two standard worker arguments, its constructor also takes a dispatcher and a sink.
 */
package com.cyridex.themify.core.notifications.boot

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.filter.BadgeEventSink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteAllNotificationBadgeAfterBootCompleteWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val notificationBadgeManager: BadgeEventSink,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        notificationBadgeManager.clearNotificationBadges(context)
        // Success is reported whenever clearNotificationBadges returns, so WorkManager never
        // retries this work.
        return@withContext Result.success()
    }
}
