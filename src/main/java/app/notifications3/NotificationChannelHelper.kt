/*
 * Makes sure a high-importance notification channel with a fixed id, name and description exists
 * as soon as the helper is constructed.
 */
package app.notifications3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

class NotificationChannelHelper(
    private val context: Context,
) : NotificationChannelSetup {
    /**
     * First resolved in the init block; the !! throws if the system service is unavailable.
     */
    private val notificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)!!
    }

    init {
        val channel = notificationManager.getNotificationChannel(CHANNEL_ID)

        // Creation is skipped when the channel already exists.
        if (channel == null) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH,
                )

            channel.description = CHANNEL_DESCRIPTION

            notificationManager.createNotificationChannel(channel)
        }
    }

    private companion object {
        const val CHANNEL_ID = "THEMIFY_CHANNEL_ID"

        const val CHANNEL_NAME = "Themify Notification"

        const val CHANNEL_DESCRIPTION = "General Themify notifications"
    }
}
