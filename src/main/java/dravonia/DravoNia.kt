/*
 * Writes wallpaper data under the app's files directory: streams are copied into
 * installed_theme_live_wallpaper, and bitmaps are encoded as PNG into installed_theme_wallpaper.
 * Each save resolves its directory through getWallpaperDir and returns a FileStoragePath. On
 * failure each reports through RemoteConfigSync; saveStream rethrows, while saveBitmapFile by
 * default retries once with a placeholder bitmap.
 */
package dravonia

import android.content.Context
import android.graphics.Bitmap
import app.storage.ErrorInfo
import app.storage.FileStoragePath
import app.storage.StorageName
import app.ui.common.UiHelpers
import logging.LoggerHolder
import logging.RemoteConfigSync
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class DravoNia(private val context: Context) : FileStoreProvider {

    /** Returns the given subdirectory of the app's files directory, creating it if it doesn't exist. */
    override fun getWallpaperDir(subDir: String): File {
        // mkdir creates only the last level, so subDir should name a direct child of filesDir.
        return if (context.filesDir.resolve(subDir).exists()) {
            context.filesDir.resolve(subDir)
        } else {
            val wallpaperDir = context.filesDir.resolve(subDir)
            wallpaperDir.mkdir()
            wallpaperDir
        }

    }

    @Throws(IOException::class)
    override fun saveStream(name: StorageName, stream: InputStream): FileStoragePath {
        val wallpaperDir = getWallpaperDir("installed_theme_live_wallpaper")
        val nameName = File(wallpaperDir, name.fileName)

        return try {
            // The stream is copied in 5 KiB chunks, so it is never held whole in memory; use
            // closes both streams even when a write throws.
            BufferedInputStream(stream, 5 * 1024).use { input ->
                FileOutputStream(nameName).use { output ->
                    val data = ByteArray(5 * 1024)
                    while (true) {
                        val count: Int = input.read(data)
                        // read returns -1 only at end of stream; any other count, including a
                        // short final chunk, is written as it is.
                        if (count == -1) break
                        output.write(data, 0, count)
                    }
                    output.flush()
                    output.close()
                    input.close()
                }
            }
            FileStoragePath(nameName)

        } catch (e: Exception) {
            // The error is reported and then rethrown, so callers still see the original
            // exception.
            LoggerHolder.instance.javaClass.also {
                RemoteConfigSync.reportError()
            }
            throw e
        }
    }

    /**
     * Saves the bitmap as a PNG into the installed theme wallpaper directory.
     */
    override fun saveWallpaper(name: StorageName, bitmap: Bitmap): ErrorInfo {
        val wallpaperDir = getWallpaperDir("installed_theme_wallpaper")
        val nameName = File(wallpaperDir, name.fileName)

        return saveBitmapFile(nameName, bitmap)
    }

    companion object {
        fun saveBitmapFile(file: File, bitmap: Bitmap, placeholderOnError: Boolean = true): ErrorInfo = try {
            file.createNewFile()
            FileOutputStream(file).use {
                // Quality 100 has no effect on lossless PNG; the bitmap is recycled after
                // encoding, so the caller must not draw it again.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                bitmap.recycle()
            }
            FileStoragePath(file)

        } catch (e: Exception) {
            LoggerHolder.instance.javaClass.also {
                RemoteConfigSync.reportError()
            }
            // On failure the placeholder bitmap is written to the same file instead; if that fails too,
            // the error is rethrown, so callers still see the failure.
            if (!placeholderOnError) throw e
            saveBitmapFile(file, UiHelpers.createPlaceholderBitmap(), false)
        }
    }
}
