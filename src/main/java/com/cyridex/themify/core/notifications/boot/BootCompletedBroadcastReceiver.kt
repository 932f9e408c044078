/*
 * Enqueues a one-time WorkManager request for DelegatingWorker whose input data names
 * DeleteAllNotificationBadgeAfterBootCompleteWorker, so the badge work runs outside onReceive. The
 * intent is never inspected, so any broadcast delivered here enqueues the request.
 */
package com.cyridex.themify.core.notifications.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import app.session.SubscriptionNavigator
import com.cyridex.themify.core.worker.DelegatingWorker
import timber.log.Timber
import androidx.work.WorkManager

class BootCompletedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d(null as String?, *arrayOf<Any>())
        // WorkManager.getInstance needs a context, so a null context returns before anything is
        // enqueued.
        if (context == null) return
        Timber.d(null as String?)

        val deleteAllNotificationBadgeAfterBootCompleteRequest =
            OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
                .setInputData(SubscriptionNavigator.delegatedData(DeleteAllNotificationBadgeAfterBootCompleteWorker::class))
                .build()

        WorkManager.getInstance(context).enqueue(deleteAllNotificationBadgeAfterBootCompleteRequest)
    }
}
