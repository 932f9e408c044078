package app.sync5

import android.graphics.Bitmap
import app.storage.StorageName

/**
 * Returns saveWallpaper's result directly, with no dispatcher switch here.
 */
suspend fun ImageRepository.BitmapSaveContinuation(
    destination: StorageName,
    srcBitmap: Bitmap,
): Boolean = localDataSource.storage.saveWallpaper(destination, srcBitmap)
