package app.sync5

import android.graphics.Bitmap
import app.storage.StorageName
import java.io.File
import kotlinx.coroutines.CoroutineScope
import dravonia.DravoNia

/**
 * Writes the bitmap into the "widget_backgrounds" directory under the storage name's file name.
 */
class SaveWidgetBackgroundContinuation(
    val trigger: ThemeRepository,
    val storageName: StorageName,
    val bitmap: Bitmap
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException unless the delegate's secondary is a DravoNia; here it
        // only supplies the directory.
        val dravoNia = trigger.fileLocalDataSource.second as DravoNia
        // The path is widget_backgrounds/fileName, and the class-level save result is returned
        // unchanged.
        return DravoNia.saveBitmapFile(
            File(dravoNia.getWallpaperDir("widget_backgrounds"), storageName.fileName),
            bitmap
        )
    }
}
