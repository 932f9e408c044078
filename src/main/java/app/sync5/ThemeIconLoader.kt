/*
 * Resolves a theme icon by file name. It checks the installed theme icons directory first and then
 * the default one, and returns StorageCheckYes with the first existing file's path, or
 * FetchComplete when neither exists.
 */
package app.sync5

import app.storage.FetchComplete
import app.storage.FetchState
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

class ThemeIconLoader(
    private val themeStore: ImageRepository,
    private val fileRequest: StorageName
) {
    fun load(): FetchState = with(themeStore) {
        val fs = fileLocalDataSource.second as DravoNia
        try {
            val installedDir = fs.getWallpaperDir("installed_theme_icons")
            val installedFile = File(installedDir, fileRequest.fileName)
            if (installedFile.exists()) {
                StorageCheckYes(FileStoragePath(installedFile))
            } else {
                // Reached only when no installed copy exists, so an installed icon hides a default
                // icon with the same name.
                val defaultDir = fs.getWallpaperDir("default_theme_icons")
                val defaultFile = File(defaultDir, fileRequest.fileName)
                if (defaultFile.exists()) {
                    StorageCheckYes(FileStoragePath(defaultFile))
                } else {
                    FetchComplete
                }
            }
        } catch (e: Exception) {
            // Any exception while getting the directories or checking the files gives
            // FetchComplete, the same result as a missing file.
            FetchComplete
        }
    }
}
