package com.cyridex.themify.core.notifications.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.x_2
import app.session.SubscriptionNavigator
import com.cyridex.themify.core.worker.DelegatingWorker
import d40.a_2
import o7.a0_2

class BootCompletedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        a_2.a(arrayOf<Any>())
        // Without a context no work manager can be obtained, so nothing is enqueued.
        if (context == null) return
        a_2.a()

        // The request always runs DelegatingWorker. The badge worker class reaches it only through
        // the request's input data.
        val deleteAllNotificationBadgeAfterBootCompleteRequest =
            x_2(DelegatingWorker::class.java)
                .c(SubscriptionNavigator.delegatedData(DeleteAllNotificationBadgeAfterBootCompleteWorker::class))
                .a()

        a0_2.c(context).a(deleteAllNotificationBadgeAfterBootCompleteRequest)
    }
}
