/*
 * Push notification content: a title, a body and an optional bitmap image.
 */
package app.notification6

import android.graphics.Bitmap

data class PushNotificationMessage(
    val title: String,
    val body: String,
    val image: Bitmap?
)
