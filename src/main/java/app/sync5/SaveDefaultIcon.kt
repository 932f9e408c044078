/*
 * Writes the bitmap as a file named by the storage name inside the default_theme_icons wallpaper
 * directory. It returns whatever the static saveBitmapFile call returns.
 */
package app.sync5

import android.graphics.Bitmap
import app.storage.StorageName
import dravonia.DravoNia
import java.io.File

internal class SaveDefaultIcon(
    private val holder: ImageRepository,
    private val icon: StorageName,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke(): Any? {
        val dravoNia =
            holder.fileLocalDataSource.second as DravoNia
        return DravoNia.saveBitmapFile(
            File(
                dravoNia.getWallpaperDir("default_theme_icons"),
                icon.fileName
            ),
            bitmap
        )
    }
}
