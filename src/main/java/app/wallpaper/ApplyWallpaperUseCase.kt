/*
 * Applies a wallpaper through WallpaperController, then stores its path in
 * WallpaperContentRepository. Applying is skipped while debug settings are enabled, but the save
 * step still runs. The save step matches SaveWallpaperUseCase.saveWallpaper.
 */
package app.wallpaper

import app.bitmap.WallpaperController
import repository.DebugRepository
import app.logging.LoggerHolder
import app.settings.kind.SettingKind as BuiltinKind
import app.settings.kind.SettingKind
import app.storage.ErrorInfo
import app.storage.FileStoragePath
import app.sync5.WallpaperContentRepository

class ApplyWallpaperUseCase(
    private val wallpaperManager: WallpaperController,
    private val debugRepository: DebugRepository,
    private val wallpapersRepository: WallpaperContentRepository,
) {
    suspend fun applyWallpaper(value : ErrorInfo, kind: SettingKind){
        // The log and the check each call loadDebugSettings on their own.
        LoggerHolder.log("WALLPAPER: debug settings -> ${debugRepository.loadDebugSettings()}")
        val isWallpaperDebugEnabled = debugRepository.loadDebugSettings()
        if (!isWallpaperDebugEnabled){
            LoggerHolder.log("WALLPAPER: apply live wallpaper after check")
            // Default, Custom and Off each pick a different controller method. Any other kind
            // applies nothing but still goes on to the save step.
            if (kind == BuiltinKind.Default) {
                wallpaperManager.applyToWallpapers(value)
            } else if (kind == BuiltinKind.Custom) {
                wallpaperManager.applyToCustomWallpapers(value)
            } else if (kind == BuiltinKind.Off) {
                wallpaperManager.applyToCustomSwipeWallpapers(value)
            }
        }
        val oldValue = wallpapersRepository.fetchContent()
        LoggerHolder.log("WALLPAPER: ${oldValue.length}")
        LoggerHolder.debug("WALLPAPER: saved wallpaper -> $oldValue")
        // A value that is not a FileStoragePath throws ClassCastException here, possibly after the
        // wallpaper has already been applied.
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
