/*
 * Looks for the requested widget background file in DravoNia's widget_backgrounds wallpaper
 * directory. It returns StorageCheckYes with the file's path when the file exists and the
 * not-found value otherwise. An exception while building the path or checking the file also gives
 * the not-found value.
 */
package app.sync5

import app.storage.FileStoragePath
import app.storage.FetchComplete as StorageCheckNo
import app.storage.StorageCheckYes
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

class WidgetBackgroundLoader(
    private val owner: ThemeRepository,
    private val fileRequest: StorageName,
) {
    fun load(): Any {
        val dravoNia = owner.fileLocalDataSource.second as DravoNia
        val notFoundValue = StorageCheckNo

        return try {
            val file = File(dravoNia.getWallpaperDir("widget_backgrounds"), fileRequest.getFileName())
            if (file.exists()) {
                return StorageCheckYes(FileStoragePath(file))
            }
            notFoundValue
        } catch (_: Exception) {
            notFoundValue
        }
    }
}
