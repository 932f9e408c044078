/*
 * Turns a Firebase push into an Android notification. The member delegates to a private extension
 * that picks an image source and loads it, builds a PushNotificationMessage from the title and
 * body, and posts it through the DefaultNotificationBuilder's notification manager. Tapping the
 * notification sends the title in a broadcast to NotificationClickBroadcastReceiver.
 */
package app.notifications4

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notification6.PushNotificationMessage
import app.notifications3.DefaultNotificationBuilder
import app.sync3.FromData
import app.sync3.FromNotificationImageUrl
import applog.logDebug
import com.cyridex.themify.core.notifications.receiver.NotificationClickBroadcastReceiver
import com.google.firebase.messaging.RemoteMessage
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.notifications3.NotificationBuilder
import app.notifications4.showPushNotification as showNotification
import app.sync3.NotificationImageLoader
import repository.NotificationRepository

/**
 * Shows the pushes that NotificationMessagingService receives: the image is loaded with
 * [imageDownloader] and the notification posted through [notificationBuilder].
 */
class NotificationRepositoryImpl(
    val imageDownloader: NotificationImageLoader,
    val notificationBuilder: NotificationBuilder,
) : NotificationRepository {

    /**
     * The import alias gives the extension a different name, because a plain showPushNotification
     * call here would resolve to this member and recurse.
     */
    override suspend fun showPushNotification(remoteMessage: RemoteMessage) = showNotification(remoteMessage)
}

private suspend fun NotificationRepositoryImpl.showPushNotification(
    remoteMessage: RemoteMessage
) {
    val url = remoteMessage.notification?.imageUrl?.toString()
    val imageUrlSource = when {
        // This case is checked first, so a prefixed URL wins over a data entry: the prefix
        // followed by abc becomes FromData("abc").
        url?.startsWith("https://notification_image/") == true -> {
            FromData(url.substringAfter("https://notification_image/"))
        }

        remoteMessage.data.containsKey("notification_image") -> {
            FromData(remoteMessage.data["notification_image"])
        }

        // Any other image URL is loaded as it is; with no URL and no data entry, the source is
        // null.
        url != null -> {
            FromNotificationImageUrl(remoteMessage.notification?.imageUrl)
        }

        else -> null
    }
    logDebug("image url type -> $imageUrlSource")
    // The bitmap may be null, and a null bitmap later selects the text style instead of the
    // picture style.
    val bitmap = imageDownloader.loadImage(imageUrlSource)

    // Each return leaves the whole function, so a push with no notification payload, title or body
    // posts nothing, although its image has already been loaded.
    val message =
        remoteMessage.notification?.let { notification ->
            PushNotificationMessage(
                title = notification.title ?: return,
                body = notification.body ?: return,
                image = bitmap
            )
        } ?: return

    // Requires the injected builder to be a DefaultNotificationBuilder; any other implementation
    // throws ClassCastException here.
    val builder = notificationBuilder as DefaultNotificationBuilder
    logDebug("[PUSH] show notification -> $message")
    val context = builder.context
    // On Android 8 and later, the notification appears only if a channel with this id has already
    // been created.
    val notification = NotificationCompat.Builder(context, "THEMIFY_CHANNEL_ID").apply {
        setContentTitle(message.title)
        setPriority(NotificationCompat.PRIORITY_MAX)
        setCategory(NotificationCompat.CATEGORY_MESSAGE)
        setContentText(message.body)
        setLargeIcon(message.image)
        setSmallIcon(R.drawable.ic_notification)
        setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        setAutoCancel(true)
        val intent = Intent(context, NotificationClickBroadcastReceiver::class.java).apply {
            putExtra("OPEN_APP_WITH_NAME", message.title)
        }
        // Each push's own request code (its notification id) keeps its own PendingIntent, so a later
        // push does not rewrite the title extra of older ones. FLAG_IMMUTABLE is required from Android 12.
        setContentIntent(
            PendingIntent.getBroadcast(
                context,
                message.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        val image = message.image
        if (image != null) {
            // Android 12+ can also show the big picture while the notification is collapsed
            val style = if (Build.VERSION.SDK_INT >= 31) {
                // A null large icon in the expanded view keeps the bitmap from showing twice, and
                // the body becomes the summary line.
                NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
                    .bigLargeIcon(null as Bitmap?)
                    .setSummaryText(message.body)
                    .showBigPictureWhenCollapsed(true)
            } else {
                NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
                    .bigLargeIcon(null as Bitmap?)
                    .setSummaryText(message.body)
            }
            setStyle(style)
        } else {
            // Without an image, the text style lets the body expand past one line.
            setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
        }
    }.build()
    // Equal messages give the same id, so posting an equal push again replaces the earlier
    // notification instead of adding another.
    builder.notificationManager.notify(message.hashCode(), notification)
}
