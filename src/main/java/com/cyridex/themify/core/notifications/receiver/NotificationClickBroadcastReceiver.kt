package com.cyridex.themify.core.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import app.session.SubscriptionNavigator
import app.worker.InputDataBlock
import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import timber.log.Timber
import androidx.work.WorkManager

class NotificationClickBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag("NOTIFICATIONS:")
        Timber.d(null as String?)
        // Acts only when the extras hold "OPEN_APP_WITH_NAME" and a context is present. It reads
        // that name and enqueues a one-time DelegatingWorker request whose input names
        // OpenApplicationByClickingNotificationWorker and carries InputDataBlock(name, 5). A key
        // that is present but holds null falls back to "", so an empty name is still enqueued.
        // Without the key, or without a context, nothing happens.
        intent?.extras
            ?.takeIf { it.containsKey("OPEN_APP_WITH_NAME") && context != null }
            ?.let { extras ->
                extras.getString("OPEN_APP_WITH_NAME", "")
            }?.also { appName ->
                context
                    ?.let { WorkManager.getInstance(it) }
                    ?.enqueue(
                        OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
                            .setInputData(
                                SubscriptionNavigator.delegatedDataWithExtras(
                                    OpenApplicationByClickingNotificationWorker::class,
                                    InputDataBlock(appName, 5),
                                ),
                            )
                            .build(),
                    )
            }
    }
}
