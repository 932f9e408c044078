/*
 * Looks for an installed theme's wallpaper, named by StorageName, in the installed_theme_wallpaper
 * directory; an existing file yields StorageCheckYes with its path, otherwise FetchComplete.
 */
package app.sync5

import app.storage.FetchComplete
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

class WallpaperLookupCoroutine(
    private val owner: ImageRepository,
    private val wallpaperInfo: StorageName,
) {
    suspend fun invokeSuspend(): Any {
        val midsize = owner.fileLocalDataSource.second as DravoNia
        return try {
            val wpFolder = midsize.getWallpaperDir("installed_theme_wallpaper")
            val wpFile = File(wpFolder, wallpaperInfo.getFileName())
            if (wpFile.exists()) {
                StorageCheckYes(FileStoragePath(wpFile))
            } else {
                FetchComplete
            }
        } catch (e: Exception) {
            FetchComplete
        }
    }
}
