/*
 * Turns an alarm broadcast into background work. It reads a BlockerAdsId from the intent extras
 * and enqueues a one-time DelegatingWorker, whose input data is built from the
 * BlockAdsByTimeoutWorker class and that id. A null context, intent or extras, or a missing id,
 * ends the call with nothing enqueued.
 */
package com.cyridex.themify.core.alarm.managers.ads.receiver

import ads.blocker.BlockerAdsInputWriter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import logging.LoggerHolder
import app.session.SubscriptionNavigator

class TryToBlockAdsAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val extras = intent.extras ?: return

        context ?: return
        // API 33 and up use the typed getParcelable overload; older releases only have the untyped
        // one, which is deprecated from 33.
        val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable("KEY_BLOCKER_ADS_ID", BlockerAdsId::class.java)
        } else {
            extras.getParcelable<BlockerAdsId>("KEY_BLOCKER_ADS_ID")
        }
        if (id == null) return

        // The log call is made only when both ids are non-blank; the work is enqueued either way.
        if (id.previewId.isNotBlank() && id.categoryId.isNotBlank()) {
            LoggerHolder.logger.log()
        }

        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setInputData(
                SubscriptionNavigator.createInputData(
                    BlockAdsByTimeoutWorker::class,
                    BlockerAdsInputWriter(
                        blockerAdsId = id,
                        kind = INITIAL_VALUE,
                    ),
                ),
            )
            .build()
        workManager.enqueue(request)
    }

    companion object {
        /**
         * The kind written into the worker input of every request this receiver enqueues, here 0.
         */
        const val INITIAL_VALUE = 0
    }
}
