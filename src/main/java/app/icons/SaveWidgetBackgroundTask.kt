/*
 * Downloads one widget background, rounds its corners and saves it into widget_backgrounds, under
 * the file name from the query.
 */
package app.icons

import android.graphics.BitmapFactory
import app.ui.common.UiHelpers
import download.DownloadQuery
import okhttp3.Request
import remoteconfig.RemoteConfigSync
import dravonia.DravoNia
import java.io.File

class SaveWidgetBackgroundTask(
    private val request: DownloadQuery,
    private val deps: ThemeInstaller
) {
    suspend fun run(): Unit? {
        val httpRequest = Request.Builder().url(request.url).build()
        try {
            // A missing body returns null from run itself. BitmapFactory.decodeStream gives null
            // for data it can't decode, in which case the let block is skipped and nothing is
            // saved.
            deps.httpClient.newCall(httpRequest).execute().use { response ->
            BitmapFactory.decodeStream(
                response.body?.byteStream() ?: return null
            )?.let { bitmap ->
                val rounded = UiHelpers.roundBitmapCorners(bitmap)
                val dir = deps.storageManager.getWallpaperDir(
                    dirName = "widget_backgrounds"
                )
                val file = File(dir, request.storageName.fileName)
                DravoNia.saveBitmapFile(file, rounded)
            }
            }
        } catch (e: Exception) {
            // Failures are not passed on: after this sync the method still returns Unit, the same
            // as on success.
            RemoteConfigSync.sync()
        }
        return Unit
    }
}
