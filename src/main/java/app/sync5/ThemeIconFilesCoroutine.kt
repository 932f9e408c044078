/*
 * Builds the pair of paths for a theme icon: the original sits in the installed theme icons
 * directory and the buffer file in the default theme icons directory, both under the same file
 * name.
 */
package app.sync5

import app.storage.FileStoragePath
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

internal class ThemeIconFilesCoroutine(
    private val owner: ImageRepository,
    private val iconName: StorageName
) {

    suspend operator fun invoke(): FileStoragePath {
        val storage = owner.fileLocalDataSource.second as DravoNia
        return FileStoragePath(
            original = File(
                storage.getWallpaperDir("installed_theme_icons"),
                iconName.fileName
            ),
            bufferFile = File(
                storage.getWallpaperDir("default_theme_icons"),
                iconName.fileName
            )
        )
    }
}
