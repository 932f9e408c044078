/*
 * Looks up the requested file name in the installed live-wallpaper directory from the file data
 * source. It returns StorageCheckYes with the file's path when the file exists, and FetchComplete
 * when it is missing or any exception is thrown.
 */
package app.sync5

import app.storage.FetchComplete
import app.storage.FetchState
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

class LiveWallpaperLoader(
    private val themeStore: ImageRepository,
    private val fileRequest: StorageName
) {
    fun load(): FetchState = with(themeStore) {
        val fs = fileLocalDataSource.second as DravoNia
        try {
            val dir = fs.getWallpaperDir("installed_theme_live_wallpaper")
            val file = File(dir, fileRequest.fileName)
            if (file.exists()) {
                StorageCheckYes(FileStoragePath(file))
            } else {
                FetchComplete
            }
        } catch (e: Exception) {
            FetchComplete
        }
    }
}
