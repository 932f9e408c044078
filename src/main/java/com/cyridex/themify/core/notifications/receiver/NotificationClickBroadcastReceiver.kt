package com.cyridex.themify.core.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.x_2
import app.session.SubscriptionNavigator
import app.worker.InputDataBlock
import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import d40.a_2
import d40.b_2
import o7.a0_2

class NotificationClickBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        b_2.a.e("NOTIFICATIONS:")
        a_2.a()
        // Work is enqueued only when the extras contain OPEN_APP_WITH_NAME and context is
        // non-null. If that key maps to null, getString returns the "" default rather than null.
        intent?.extras
            ?.takeIf { it.containsKey("OPEN_APP_WITH_NAME") && context != null }
            ?.let { extras ->
                extras.getString("OPEN_APP_WITH_NAME", "")
            }?.also { appName ->
                context
                    ?.let { a0_2.c(it) }
                    ?.a(
                        x_2(DelegatingWorker::class.java)
                            .c(
                                SubscriptionNavigator.delegatedDataWithExtras(
                                    OpenApplicationByClickingNotificationWorker::class,
                                    InputDataBlock(appName, 5),
                                ),
                            )
                            .a(),
                    )
            }
    }
}
