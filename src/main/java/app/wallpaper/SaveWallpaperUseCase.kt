/*
 * Stores a wallpaper path in WallpaperContentRepository and skips the write when the stored value
 * already equals it.
 */
package app.wallpaper

import app.logging.LoggerHolder
import app.storage.ErrorInfo
import app.storage.FileStoragePath
import app.sync5.WallpaperContentRepository

class SaveWallpaperUseCase(
    private val wallpapersRepository: WallpaperContentRepository
) {
    suspend fun saveWallpaper(value : ErrorInfo) {
        val oldValue = wallpapersRepository.fetchContent()
        LoggerHolder.log("WALLPAPER: ${oldValue.length}")
        LoggerHolder.debug("WALLPAPER: saved wallpaper -> $oldValue")
        // A value that is not a FileStoragePath throws ClassCastException here, before anything is
        // saved.
        val path = value as FileStoragePath
        // An empty saved value is always overwritten; an equal one is kept
        if (oldValue.isEmpty()) {
        } else if (oldValue == path.value) {
            return
        }
        LoggerHolder.debug("WALLPAPER: new value -> ${path.value}")
        wallpapersRepository.saveContent(path)
    }
}
