/*
 * Resolves a notification image source to a URL and downloads it as a Bitmap with Coil, both on
 * the IO dispatcher. A FromData key is first resolved through the ServiceLookup, while a Uri is
 * used as is. Null inputs, blank URLs and failed loads all yield null.
 */
package app.sync3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.lookup.ServiceLookup
import app.themelist.CoroutineUtils
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineDispatcher

class NotificationImageLoader(
    private val context: Context,
    private val notificationBridge: ServiceLookup,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Loads [source] into a [Bitmap], or returns null if unavailable. */
    suspend fun loadImage(source: NotificationImageSource?): Bitmap? {
        val resolvedUrl: String? = when (source) {
            // Returns from loadImage itself, skipping the download.
            null -> return null
            is FromData -> {
                val imageKey = source.imageUrlId
                CoroutineUtils.runOn(ioDispatcher) {
                    if (imageKey == null) null else notificationBridge.lookup(imageKey)
                }
            }
            is FromNotificationImageUrl -> source.imageUri?.toString()
        }
        return CoroutineUtils.runOn(ioDispatcher) {
            // Covers both a null key or lookup result and an empty Uri string.
            if (resolvedUrl.isNullOrBlank()) null else {
                val loader = ImageLoader.Builder(context).build()
                val request = ImageRequest.Builder(context)
                    .data(resolvedUrl)
                    .allowHardware(false)
                    .build()
                val result = loader.execute(request)
                // Any non-success result, such as an error, maps to null.
                result.takeIf { it is SuccessResult }
                    ?.let { (it.drawable as BitmapDrawable).bitmap }
            }
        }
    }
}
