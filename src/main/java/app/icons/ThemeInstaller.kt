/*
 * Downloads theme assets and writes them through a FileStoreProvider. The icon and
 * widget-background installs empty their target folder. They then hand the app list to a save task
 * that runs on Dispatchers.Default and gets this installer as deps. The single-file methods make a
 * blocking OkHttp call and then decode or stream the body. downloadLiveWallpaper and
 * downloadBitmap report failure as Error, while installWallpaper only logs it.
 */
package app.icons

import android.graphics.BitmapFactory
import app.errors.DownloadException
import app.errors.TypedErrorException
import app.result.Error
import app.result.Result
import app.result.Success
import app.themelist.CoroutineUtils
import download.DownloadQuery
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import dravonia.FileStoreProvider
import download.DownloadQuery as MinimalApp

/**
 * Holds no state beyond the store and the client, which the save tasks read through the httpClient
 * and storageManager getters.
 */
class ThemeInstaller(
    val themeStorageManager: FileStoreProvider,
    val okHttpClient: OkHttpClient
) : ThemeComponentInstaller {

    /** The client and the folder store under the names the save tasks read. */
    val httpClient: OkHttpClient get() = okHttpClient
    val storageManager: FileStoreProvider get() = themeStorageManager

   override suspend fun installThemeIcons( matchedApps: List<MinimalApp> ) {
        val saveDirectory = themeStorageManager.getWallpaperDir("installed_theme_icons")
        // The folder is emptied before the task starts, so icons from an earlier theme never mix
        // with the new set, even if the task then saves nothing.
        saveDirectory.deleteRecursively()
        val storeThemeIcons = SaveAllThemeIconsTask(matchedApps, Dispatchers.Default, deps = this)
        CoroutineUtils.runInScope(storeThemeIcons::run)
    }

    override suspend fun installUniversalIcons( firstrunApps:List<MinimalApp> ) {
        val saveDirectory = themeStorageManager.getWallpaperDir("installed_universal_icons")
        saveDirectory.deleteRecursively()
        val storeIcons = SaveAllUniversalIconsTask(firstrunApps, Dispatchers.Default, this )
        CoroutineUtils.runInScope(storeIcons::run)
    }

    override suspend fun installWallpaper( dq: DownloadQuery ) {
        val request = Request.Builder().url(dq.url).build()
        try {
            okHttpClient.newCall(request).execute().use { httpResponse ->
            val bitStream: InputStream? = httpResponse.body?.let {
                it.byteStream()
            }
            if (bitStream != null) {
                val bitmap = BitmapFactory.decodeStream(bitStream)
                // The folder is cleared only after decoding succeeds, so a missing body or an
                // undecodable image leaves the previous wallpaper in place.
                if (bitmap != null) {
                    val saveWallpaperDir = themeStorageManager.getWallpaperDir("installed_theme_wallpaper")
                    saveWallpaperDir.deleteRecursively()
                    themeStorageManager.saveWallpaper(dq.storageName, bitmap)
                }
            }
            }
        } catch (e: Exception) {
            // Failures are only logged here, so the caller sees a normal return whether or not the
            // wallpaper was saved.
            timber.log.Timber.i(null as String?)
            e.printStackTrace()
        }
    }

    override suspend fun downloadLiveWallpaper( dq: DownloadQuery ): Result<File>  {
        val request = Request.Builder().url(dq.url).build()
        try {
            okHttpClient.newCall(request).execute().use { response ->
            val stream = response.body ?: return Error(DownloadException.INSTANCE)
            // OkHttp gives -1 when the server sends no length, so that case is also returned as
            // Error. An empty body is treated the same way, and in both cases nothing has been
            // deleted yet.
            if (stream.contentLength() <= 0) return Error(DownloadException.INSTANCE)

        // Cleared after the checks but before saveStream. If saving throws, the old live wallpaper
        // is already gone and the catch returns Error.
        val liveDravoNia = themeStorageManager.getWallpaperDir("installed_theme_live_wallpaper")
            liveDravoNia.deleteRecursively()

            val file = themeStorageManager.saveStream(
                dq.storageName,
                stream.byteStream()
            )

            return Success(File(file.path))
            }
        } catch (e: Exception) {
            timber.log.Timber.i(null as String?)
            e.printStackTrace()
            // A null exception message becomes an empty string.
            return Error(TypedErrorException(e.message ?: "", ""))
        }
    }

    override suspend fun downloadBitmap( dq: DownloadQuery ): Result<File> {
        val request = Request.Builder().url(dq.url).build()
        try {
            okHttpClient.newCall(request).execute().use { response ->
            val stream = response.body ?: return Error(DownloadException.INSTANCE)
            val bitmap =
                BitmapFactory.decodeStream(stream.byteStream()) ?: return Error(DownloadException.INSTANCE)
            // No folder is cleared here. If the saveWallpaper result is not a FileStoragePath, the
            // cast throws and the catch turns it into Error.
            return Success(File((themeStorageManager.saveWallpaper(dq.storageName, bitmap) as app.storage.FileStoragePath).path))
            }
        } catch (e: Exception) {
            timber.log.Timber.i(null as String?)
            e.printStackTrace()
            return Error(TypedErrorException(e.message ?: "", ""))
        }
    }

    override suspend fun installWidgetBackgrounds( widgetBackgrounds:List<MinimalApp> ) {
        // Uses the same wipe-then-run order as the two icon installs.
        val saveWidgetBackgroundDir = themeStorageManager.getWallpaperDir("widget_backgrounds")
        saveWidgetBackgroundDir.deleteRecursively()
        val storeWidgetBgs = SaveAllWidgetBackgroundsTask(widgetBackgrounds, Dispatchers.Default, this)
        CoroutineUtils.runInScope(storeWidgetBgs::run)
    }
}
