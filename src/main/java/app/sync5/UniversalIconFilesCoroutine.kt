/*
 * Builds the paths for a universal icon: the original comes from the installed universal icons
 * directory under iconName, while the buffer file comes from the default theme icons directory
 * under the separate fallbackIconName.
 */
package app.sync5

import app.storage.FileStoragePath
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

internal class UniversalIconFilesCoroutine(
    private val owner: ImageRepository,
    private val iconName: StorageName,
    private val fallbackIconName: StorageName
) {

    suspend operator fun invoke(): FileStoragePath {
        val storage = owner.fileLocalDataSource.second as DravoNia
        return FileStoragePath(
            original = File(
                storage.getWallpaperDir("installed_universal_icons"),
                iconName.fileName
            ),
            bufferFile = File(
                storage.getWallpaperDir("default_theme_icons"),
                fallbackIconName.fileName
            )
        )
    }
}
