/*
 * Image source wrapping a nullable Uri that the loader uses directly as the image URL.
 */
package app.sync3

import android.net.Uri

data class FromNotificationImageUrl(val imageUri: Uri?) : NotificationImageSource {
    override fun toString(): String = buildString {
        append("FromNotificationImageUrl(")
        append("imageUri=$imageUri")
        append(")")
    }
}
