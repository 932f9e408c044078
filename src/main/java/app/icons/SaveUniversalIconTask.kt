/*
 * Downloads one universal icon, decodes it into a bitmap and writes it as a rounded thumbnail into
 * installed_universal_icons, under the file name from the query. Any exception sends control to
 * the catch block, which calls RemoteConfigSync.sync() and then writes a placeholder bitmap to the
 * same path. Either way, the result of DravoNia.saveBitmapFile becomes the returned ErrorInfo?.
 */
package app.icons

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.storage.ErrorInfo
import app.ui.common.UiHelpers
import download.DownloadQuery
import okhttp3.Request
import remoteconfig.RemoteConfigSync
import dravonia.DravoNia
import java.io.File

class SaveUniversalIconTask(
    private val request: DownloadQuery,
    private val deps: ThemeInstaller
) {
    suspend fun run(): ErrorInfo? {
        val httpRequest = Request.Builder().url(request.url).build()
        return try {
            // The use block closes the response whether it ends normally, returns early or throws.
            deps.httpClient.newCall(httpRequest).execute().use { response ->
                val body = response.body ?: return null
                val bitmap: Bitmap = BitmapFactory.decodeStream(body.byteStream())
                val thumbnail = UiHelpers.createRoundedThumbnail(bitmap)
                val dir = deps.storageManager.getWallpaperDir(
                    dirName = "installed_universal_icons"
                )
                val file = File(dir, request.storageName.fileName)
                DravoNia.saveBitmapFile(file, thumbnail)
            }
        } catch (e: Exception) {
            // A placeholder is stored when the icon can't be loaded or saved.
            RemoteConfigSync.sync()
            val dir = deps.storageManager.getWallpaperDir(
                dirName = "installed_universal_icons"
            )
            val file = File(dir, request.storageName.fileName)
            val bitmap = UiHelpers.createPlaceholderBitmap()
            DravoNia.saveBitmapFile(file, bitmap)
        }
    }
}
