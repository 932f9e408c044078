package app.notifications3

import android.app.NotificationManager
import android.content.Context

/**
 * What the notification code needs to build and post a notification: the context and the
 * system's notification manager.
 */
class DefaultNotificationBuilder(val context: Context) : NotificationBuilder {

    val notificationManager: NotificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)!!
    }
}
