/*
 * Saves srcBitmap to destination through saveWallpaper on the file source's second member and
 * returns that call's ErrorInfo.
 */
package app.sync5

import android.graphics.Bitmap
import app.storage.ErrorInfo
import app.storage.StorageName
import dravonia.DravoNia

suspend fun ImageRepository.BitmapSaveContinuation(
    destination: StorageName,
    srcBitmap: Bitmap,
): ErrorInfo = (fileLocalDataSource.second as DravoNia).saveWallpaper(destination, srcBitmap)
